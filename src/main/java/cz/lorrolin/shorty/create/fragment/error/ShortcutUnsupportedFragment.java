/*
 * Error screen fragment: it inflates fragment_shortcut_unsupported and titles the top bar with the
 * create_error_darn string. Its change_launcher button opens the system home-app settings. Unlike
 * the roger buttons, that button leaves this activity running, so the user comes back to this
 * screen afterwards.
 */
package cz.lorrolin.shorty.create.fragment.error;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;

public class ShortcutUnsupportedFragment extends TopBarFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        return inflater.inflate(R.layout.fragment_shortcut_unsupported, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.change_launcher).setOnClickListener(this::onChangeLauncherClicked);
    }

    private void onChangeLauncherClicked(View view) {
        // Settings.ACTION_HOME_SETTINGS opens the screen for choosing the default home app;
        // startActivity throws ActivityNotFoundException if no activity handles it, and nothing
        // catches that here.
        startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    @Override
    protected void setupTopBar(@NonNull IncludeTopBarBinding binding, @NonNull TopBarVM viewModel) {
        // The title is set after super so it replaces any title the base setup sets.
        super.setupTopBar(binding, viewModel);
        viewModel.setTitle(R.string.create_error_darn);
    }
}
