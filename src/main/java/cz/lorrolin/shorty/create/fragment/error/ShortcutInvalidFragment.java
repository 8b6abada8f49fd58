/*
 * Error screen fragment: it inflates fragment_shortcut_invalid, titles the top bar with the
 * create_error_darn string, and its roger button finishes the hosting activity, which closes the
 * whole activity rather than only this fragment.
 */
package cz.lorrolin.shorty.create.fragment.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;

public class ShortcutInvalidFragment extends TopBarFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_shortcut_invalid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.roger_button).setOnClickListener(this::onRogerButton);
    }

    private void onRogerButton(View view) {
        // getActivity() returns null once the fragment is detached, so a late click does nothing
        // instead of throwing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected void setupTopBar(@NonNull IncludeTopBarBinding binding, @NonNull TopBarVM viewModel) {
        // The title is set after super so it replaces any title the base setup sets.
        super.setupTopBar(binding, viewModel);
        viewModel.setTitle(R.string.create_error_darn);
    }
}
