/*
 * List screen that observes all saved shortcuts, feeds them to ShortcutsAdapter and loads missing
 * thumbnails on a two-thread pool. The fragment is its own ShortcutListener: a click looks up the
 * shortcut's id among the launcher's pinned shortcuts and starts that pinned shortcut's intent.
 * The icon strategy is created on attach and the pool is shut down on detach, so thumbnail work is
 * tied to the attached period.
 */
package cz.lorrolin.shorty.read.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.databinding.FragmentShortcutsBinding;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.icon.generator.IconStrategy;
import cz.lorrolin.shorty.shortcut.SavedShortcut;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows list of our shortcuts
 */
public class ShortcutsFragment extends TopBarFragment implements ShortcutListener {

    private FragmentShortcutsBinding mView;
    private ShortcutsAdapter mAdapter;

    private IconStrategy mIconStrategy;
    /**
     * Two worker threads, so at most two thumbnails load at once while further tasks wait in the
     * queue.
     */
    private ExecutorService mExecutors = Executors.newFixedThreadPool(2);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mIconStrategy = new IconStrategy(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // shutdownNow interrupts running thumbnail loads and drops any still queued.
        mExecutors.shutdownNow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_shortcuts, container, false);
        return mView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view lifecycle is used so bindings and the observer stop when the view is destroyed,
        // even if the fragment instance lives on.
        mView.setLifecycleOwner(getViewLifecycleOwner());
        mView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mView.recycler.setAdapter(mAdapter = new ShortcutsAdapter(this));
        // Observing with the view lifecycle owner keeps a recreated view from stacking a second
        // observer.
        AppDatabase.get(getContext()).shortcuts().getAll().observe(getViewLifecycleOwner(), this::onShortcutsChanged);
    }

    private void onShortcutsChanged(List<SavedShortcut> shortcuts) {
        if (shortcuts != null) {
            mAdapter.setShortcuts(shortcuts);

            // Load missing thumbnails in background
            for (SavedShortcut s : shortcuts) {
                // Only items whose thumbnail LiveData has no value yet are queued, and this check
                // runs on every list update.
                if (s.getThumbnail().getValue() == null) {
                    // getContext() is read when the task runs on the worker thread, not when it is
                    // submitted.
                    mExecutors.submit(() -> s.loadThumbnail(mIconStrategy, getContext()));
                }
            }
        }
    }

    @Override
    public void onShortcutClicked(SavedShortcut shortcut) {
        // While detached there is no context, so clicks do nothing.
        if (getContext() != null) {
            ShortcutManager mgr = (ShortcutManager) getContext().getSystemService(Context.SHORTCUT_SERVICE);
            if (mgr != null) {
                // Matches by equal id, and the first match wins. If no pinned shortcut has this
                // id, the click does nothing.
                @SuppressLint("NewApi")
                Optional<ShortcutInfo> shortcutInfo = mgr.getPinnedShortcuts().stream()
                        .filter(info -> info.getId().equals(shortcut.getId()))
                        .findFirst();

                if (shortcutInfo.isPresent()) {
                    // Launches the intent stored with the pinned shortcut instead of building one
                    // here.
                    startActivity(shortcutInfo.get().getIntent());
                }
            }
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Item bindings get the fragment's lifecycle, not the view lifecycle.
        return this;
    }
}
