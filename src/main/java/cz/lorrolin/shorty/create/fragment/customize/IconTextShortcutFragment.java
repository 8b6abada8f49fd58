/*
 * Editor for the text drawn on the icon, limited to 10 characters as typed. Each change is written
 * into the shared shortcut, and OK is refused while the icon text is empty.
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
 * modify icon text
 */
public class IconTextShortcutFragment extends TextShortcutFragment {

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Added after super has filled in the initial text, so an existing longer value is not
		// cut; the limit applies to later edits.
		appendInputFilter(new InputFilter.LengthFilter(10));
	}

	@Override
	protected int getHint() {
		return R.string.create_item_icon_text;
	}

	@Override
	protected void updateValue(String value) {
		if (mVM.getShortcut().getValue() != null) {
			mVM.getShortcut().getValue().setIconText(value);
			mVM.setShortcut(mVM.getShortcut().getValue());
		}
	}

	@Override
	protected String getValue() {
		return mVM.getShortcut().getValue() != null ? mVM.getShortcut().getValue().getIconText() : "";
	}

	@Override
	protected boolean isValueValid() {
		// Null and "" are invalid, while text made only of spaces passes.
		return mVM.getShortcut().getValue() != null && !TextUtils.isEmpty(mVM.getShortcut().getValue().getIconText());
	}
}
