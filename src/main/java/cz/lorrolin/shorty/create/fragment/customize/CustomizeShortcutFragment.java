package cz.lorrolin.shorty.create.fragment.customize;

import android.os.Bundle;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;

/**
 * Generic interface to customize shortcut
 * @param <T> type of customized data
 */
public abstract class CustomizeShortcutFragment<T> extends TopBarFragment {

	private static final String SS_INITIAL_VALUE = "ss_initial_value";

	protected CreateShortcutVM mVM;
	/**
	 * The value as it was before editing. It is written back on exit unless OK accepted the edit.
	 */
	private T mInitialValue;

	/**
	 * When user goes back to CreateShortcutFragment for any other reason then the
	 * Okay button click (i.e. not input is not correct) we want to restore an original value
	 * of the tag
	 * We use this boolean as a sign that fragment may be dismissed
	 */
	private boolean mRestoreInitialValueOnExit = true;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));

		mVM = new ViewModelProvider(requireActivity()).get(CreateShortcutVM.class);
		// The value is read from the VM only on first creation. After recreation the VM may
		// already hold unconfirmed edits, so the saved original is used instead.
		if (savedInstanceState == null) {
			mInitialValue = getValue();
		} else {
			mInitialValue = (T) savedInstanceState.get(SS_INITIAL_VALUE);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Subclasses choose the typed Bundle call that matches T.
		putMeIntoBundle(SS_INITIAL_VALUE, mInitialValue, outState);
	}

	@Override
	protected void setupTopBar(IncludeTopBarBinding topBarBinding, @Nullable TopBarVM vm) {
		super.setupTopBar(topBarBinding, vm);
		vm.setTitle(getString(R.string.customize_title));
		vm.setEndIcon(null);
	}

	/**
	 * Click on OK button in the view
	 *
	 * @param v View
	 */
	protected void onOkayClick(@NotNull View v) {
		if (isValueValid()) {
			// Cleared before popping, so onDetach keeps the edited value.
			mRestoreInitialValueOnExit = false;

			if (getFragmentManager() != null) {
				getFragmentManager().popBackStack();
			}
		} else if (getContext() != null) {
			Toast.makeText(getContext(), R.string.create_error_invalid_value, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// onDetach runs for back press and any other exit. Only a valid OK click skips the revert,
		// and a rotation, after which the VM and the recreated screen still hold the edit.
		if (mRestoreInitialValueOnExit && !requireActivity().isChangingConfigurations()) {
			// We restore only if user exited view via "back press" or such
			// If exit was made by correct values added and OK pressed, then we don't do anything
			updateValue(mInitialValue);
		}
	}

	/**
	 * Writes the value into the shared shortcut. Edits are applied live, so the preview follows
	 * them.
	 */
	protected abstract void updateValue(T value);

	protected abstract T getValue();

	/**
	 * Gates the OK button. An invalid value shows a toast and keeps the screen open.
	 */
	protected abstract boolean isValueValid();

	protected abstract void putMeIntoBundle(final String key, T object, Bundle bundle);
}
