/*
 * Shared base for single-field text editors. It inflates an input and an OK button over a live
 * preview, seeds the input with the current value, and forwards every text change to the
 * subclass's updateValue, so the shared shortcut changes as the user types. Subclasses supply the
 * hint, getter, setter and validity check. They add length limits through appendInputFilter after
 * this onViewCreated, because the binding exists only after onCreateView.
 */
package cz.lorrolin.shorty.create.fragment.customize;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.adapter.TextAdapter;
import cz.lorrolin.shorty.databinding.FragmentCustomizeShortcutBinding;
import cz.lorrolin.shorty.util.HackyUtils;

import java.util.Arrays;

/**
 *
 * Fragment with only one {@link android.widget.EditText} used to
 * modify whatever text
 */
public abstract class TextShortcutFragment extends CustomizeShortcutFragment<String> {

    private FragmentCustomizeShortcutBinding mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_customize_shortcut, container, false);
        return mView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView.setLifecycleOwner(getViewLifecycleOwner());
        mView.setViewModel(mVM);
        mView.okay.setOnClickListener(this::onOkayClick);

        String initialValue = getValue();
        mView.input.setText(initialValue);
        // Puts the caret after the existing text; getValue must never return null here, which is
        // why the subclasses fall back to "".
        mView.input.setSelection(initialValue.length());
        mView.input.setHint(getHint());

        // Attached after setText so filling in the starting value is not sent back to the VM as an
        // edit.
        mView.input.addTextChangedListener(new TextAdapter() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                updateValue(text.toString());
            }
        });

        mView.previewLayout.setViewModel(mVM);
		HackyUtils.forcePreviewHeight(mView.previewLayout.previewLayout, getResources().getConfiguration().orientation);
        // showKeyboard requests focus first so the soft keyboard opens on this field.
        showKeyboard();
    }

    private void showKeyboard() {
        mView.input.requestFocus();
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mView.input, 0);
        }
    }

    /**
     * Appends {@link android.text.InputFilter} to existing {@link android.widget.EditText} filters
     */
    protected void appendInputFilter(@NonNull InputFilter filter) {
        // Copying into an array one slot longer keeps the existing filters, e.g. [a, b] becomes
        // [a, b, filter]; calling this twice appends two filters.
        InputFilter[] filters = Arrays.copyOf(mView.input.getFilters(), mView.input.getFilters().length + 1);
        filters[filters.length - 1] = filter;
        mView.input.setFilters(filters);
    }

    @Override
    protected void putMeIntoBundle(String key, String object, Bundle bundle) {
        // Stored as a plain string entry, which also accepts null.
        bundle.putString(key, object);
    }

    @StringRes
    protected abstract int getHint();
}
