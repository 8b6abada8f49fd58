/*
 * Colour editor for the shortcut icon. The picker starts at the current icon colour, and each
 * selection is written straight into the shared shortcut so the preview redraws as the user drags.
 * Every colour counts as valid, so OK always closes the editor. Leaving any other way lets the
 * base class put back the colour recorded on entry, which is kept as an int across state saves.
 */
package cz.lorrolin.shorty.create.fragment.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.madrapps.pikolo.listeners.OnColorSelectionListener;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.databinding.FragmentCustomizeColorBinding;
import cz.lorrolin.shorty.util.HackyUtils;

/**
 * Customizes colour of shortcut icon
 */
public class IconColorShortcutFragment extends CustomizeShortcutFragment<Integer> {

	private FragmentCustomizeColorBinding mView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mView = DataBindingUtil.inflate(inflater, R.layout.fragment_customize_color, container, false);
		return mView.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mView.setLifecycleOwner(getViewLifecycleOwner());
		mView.setViewModel(mVM);
		mView.okay.setOnClickListener(this::onOkayClick);

		// Starts from the model colour, or white when the VM holds no shortcut.
		mView.colorPicker.setColor(getValue());
		mView.colorPicker.setColorSelectionListener(new OnColorSelectionListener() {
			@Override
			public void onColorSelected(@ColorInt int color) {
				// Only this callback changes the model; the start and end callbacks do nothing.
				updateValue(color);
			}

			@Override
			public void onColorSelectionStart(int color) {
			}

			@Override
			public void onColorSelectionEnd(int color) {
			}
		});

		mView.previewLayout.setViewModel(mVM);
		HackyUtils.forcePreviewHeight(mView.previewLayout.previewLayout, getResources().getConfiguration().orientation);
	}

	@Override
	protected void updateValue(Integer value) {
		// With no shortcut in the VM the change is dropped.
		if (mVM.getShortcut().getValue() != null) {
			mVM.getShortcut().getValue().setIconColor(value);
			mVM.setShortcut(mVM.getShortcut().getValue()); // Notify observer
		}
	}

	@Override
	protected Integer getValue() {
		return mVM.getShortcut().getValue() != null ?
				mVM.getShortcut().getValue().getIconColor() :
				getContext().getColor(R.color.white);
	}

	@Override
	protected boolean isValueValid() {
		// Any picked colour is accepted.
		return true;
	}

	@Override
	protected void putMeIntoBundle(String key, Integer object, Bundle bundle) {
		// Unboxed into a plain int entry.
		bundle.putInt(key, object);
	}

}
