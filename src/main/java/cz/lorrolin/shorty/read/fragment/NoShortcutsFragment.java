/*
 * Empty-state screen built with data binding. Once the view exists, it wires the share icon to a
 * hint toast and fills the message by formatting one string resource with the shortcut action
 * label.
 */
package cz.lorrolin.shorty.read.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.databinding.FragmentReadEmptyBinding;

/**
 * Shown when user doesn't have any shortcut
 */
public class NoShortcutsFragment extends TopBarFragment {

    private FragmentReadEmptyBinding mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_read_empty, container, false);
        return mView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the icon only shows a toast; no share action is started here.
        mView.shareIcon.setOnClickListener(clickedView -> {
            Toast.makeText(getContext(), R.string.read_share_click, Toast.LENGTH_SHORT).show();
        });
        mView.errorText.setText(
                getString(R.string.read_error_no_shortcuts, getString(R.string.shortcut_action))
        );
    }
}
