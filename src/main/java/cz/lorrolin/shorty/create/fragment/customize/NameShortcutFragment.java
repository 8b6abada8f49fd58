/*
 * Editor for the shortcut name, limited to 40 characters as typed. Each change is written into the
 * shared shortcut, and OK is refused while the name is empty.
 */
package cz.lorrolin.shorty.create.fragment.customize;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.R;

/**
 * Fragment with only one {@link android.widget.EditText} used to
 * modify name of shortcut
 */
public class NameShortcutFragment extends TextShortcutFragment {

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Added after super has set the starting text, so only later input is limited.
		appendInputFilter(new InputFilter.LengthFilter(40));
	}

	@Override
	protected int getHint() {
		return R.string.create_item_name;
	}

	@Override
	protected void updateValue(String value) {

		// setName needs a context, so the edit is dropped when the fragment is detached.
		if (mVM.getShortcut().getValue() != null && getContext() != null) {
			mVM.getShortcut().getValue().setName(value, getContext(), null);
			mVM.setShortcut(mVM.getShortcut().getValue());
		}
	}

	@Override
	protected String getValue() {
		return mVM.getShortcut().getValue() != null ? mVM.getShortcut().getValue().getName() : "";
	}

	@Override
	protected boolean isValueValid() {
		// Null and "" are invalid, while text made only of spaces passes.
		return mVM.getShortcut().getValue() != null && !TextUtils.isEmpty(mVM.getShortcut().getValue().getName());
	}
}
