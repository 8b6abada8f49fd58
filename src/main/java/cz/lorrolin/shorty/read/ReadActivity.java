/*
 * Top-level screen that shows either the empty state or the shortcut list, chosen by observing all
 * saved shortcuts in the database. Each list change calls replaceFragmentIfNeeded, which swaps
 * fragments only when the wanted class differs from the current one. Every start also runs a file
 * cleanup task, and the top bar comes from the layout binding with the read title.
 */
package cz.lorrolin.shorty.read;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarActivity;
import cz.lorrolin.shorty.create.async.FileCleanupTask;
import cz.lorrolin.shorty.databinding.ActivityReadShortcutsBinding;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.read.fragment.NoShortcutsFragment;
import cz.lorrolin.shorty.read.fragment.ShortcutsFragment;
import cz.lorrolin.shorty.shortcut.SavedShortcut;
import cz.lorrolin.shorty.topbar.TopBarVM;

import java.util.List;

/**
 * Shows saved shortcuts or an empty state when there are none
 */
public class ReadActivity extends TopBarActivity {

    private ActivityReadShortcutsBinding mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.activity_read_shortcuts);
        // Lets data-binding expressions in the layout observe LiveData against this activity's
        // lifecycle.
        mView.setLifecycleOwner(this);
        AppDatabase.get(this).shortcuts().getAll().observe(this, this::onShortcutsChanged);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, not only on creation, so cleanup repeats whenever the screen returns
        // to the foreground.
        new FileCleanupTask(this, null).execute();
    }

    private void onShortcutsChanged(List<SavedShortcut> shortcuts) {
        // A null list counts as empty, so the empty-state fragment shows until rows exist.
        if (shortcuts == null || shortcuts.isEmpty()) {
            replaceFragmentIfNeeded(new NoShortcutsFragment());
        } else {
            replaceFragmentIfNeeded(new ShortcutsFragment());
        }
    }

    public void replaceFragmentIfNeeded(Fragment fragment) {
        Fragment curr = getCurrentFragment();
        // Only classes are compared: going from 3 to 5 shortcuts keeps the current
        // ShortcutsFragment, which observes the list itself, and the new instance is simply
        // discarded. Only a flip between empty and non-empty replaces the fragment.
        if (curr == null || !fragment.getClass().equals(curr.getClass())) {
            replaceFragment(fragment, false);
        }
    }

    @Override
    protected void setupTopBar(IncludeTopBarBinding binding, TopBarVM viewModel) {
        super.setupTopBar(binding, viewModel);
        viewModel.setTitle(R.string.read_title);
    }

    @NonNull
    @Override
    protected IncludeTopBarBinding getTopBarBinding() {
        return mView.topBar;
    }
}
