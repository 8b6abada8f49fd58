/*
 * Bottom sheet that lists the icon styles a shortcut may use and writes the chosen one into the
 * activity-scoped CreateShortcutVM. get stores the allowed array and the current style in the
 * fragment arguments, which the framework keeps when it recreates the fragment. onCreateDialog
 * reads them back and fills a vertical list through IconStyleAdapter, with this fragment as
 * listener. onIconStylePicked saves the pick and dismisses the sheet.
 */
package cz.lorrolin.shorty.create.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.adapter.IconStyleAdapter;
import cz.lorrolin.shorty.create.adapter.IconStyleListener;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.util.WindowX;

/**
 * Dialog to update {@link IconStyle}
 */
public class IconStyleFragment extends BottomSheetDialogFragment implements IconStyleListener {

	private static final String ARG_ALLOWED = "allowed";
	private static final String ARG_CURRENT = "current";

	@NotNull
	public static IconStyleFragment get(@NotNull IconStyle[] allowed, @NotNull IconStyle current) {
		final Bundle args = new Bundle();
		// An array of an enum is Serializable, so the whole list fits in one entry.
		args.putSerializable(ARG_ALLOWED, allowed);
		args.putSerializable(ARG_CURRENT, current);
		IconStyleFragment fragment = new IconStyleFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Only the allowed key is checked; if the current style is missing it arrives as null.
		if (getArguments() == null || !getArguments().containsKey(ARG_ALLOWED)) {
			throw new IllegalStateException("Cannot show IconStyleFragment, " +
					"no items provided, use IconStyleFragment#get and set them!");
		}

		final IconStyle[] allowed = (IconStyle[]) getArguments().getSerializable(ARG_ALLOWED);
		final IconStyle current = (IconStyle) getArguments().getSerializable(ARG_CURRENT);
		// Inflated without a parent because the dialog supplies one in setContentView below.
		final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_icon_style, null, false);

		// recycler
		RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(new IconStyleAdapter(allowed, current, this));

		// bottom sheet
		BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.ShortyTheme_Dialog);
		dialog.setContentView(view);
		// The view has a parent only after setContentView; a peek height this large makes the
		// sheet open at full height instead of a partial peek.
		BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(Integer.MAX_VALUE);
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Both checks skip the window tweaks when the fragment runs without a dialog window.
		if (getDialog() != null && getDialog().getWindow() != null) {
			// Don't let recycler view in dialog eat window insets -> wrong navigation bar color issue
			getDialog().getWindow().findViewById(R.id.container).setFitsSystemWindows(false);
			WindowX.setDarkNavigationBarIcons(getDialog().getWindow(), true);
		}
	}

	@Override
	public void onIconStylePicked(@NotNull IconStyle style) {
		// A pick that arrives after the fragment has left its activity is ignored, and the sheet
		// is not dismissed.
		if (getActivity() != null) {
			new ViewModelProvider(requireActivity()).get(CreateShortcutVM.class).setIconStyle(style);
			dismiss();
		}
	}
}
