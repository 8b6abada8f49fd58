/*
 * Shows the shortcut being built and lets the user choose what to edit. Name, icon text and icon
 * colour open full-screen editor fragments, and the icon row opens a bottom-sheet style picker.
 * All of them share one CreateShortcutVM scoped to the activity, so edits made elsewhere show up
 * here without any hand-off. An icon-style observer decides which rows are visible. A
 * copy-progress observer switches the top bar end icon from a progress drawable to a done icon,
 * and tapping that icon flags a save in the VM. A native ad can be pushed into the view and is
 * destroyed with it.
 */
package cz.lorrolin.shorty.create.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.nativead.NativeAd;

import org.jetbrains.annotations.NotNull;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarFragment;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.fragment.customize.IconColorShortcutFragment;
import cz.lorrolin.shorty.create.fragment.customize.IconTextShortcutFragment;
import cz.lorrolin.shorty.create.fragment.customize.NameShortcutFragment;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.databinding.FragmentCreateShortcutBinding;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.topbar.TopBarVM;
import cz.lorrolin.shorty.util.HackyUtils;

/**
 * Allows to customize shortcut (i.e. set name, icon, ...)
 */
public class CreateShortcutFragment extends TopBarFragment {

    private FragmentCreateShortcutBinding mView;
    private CreateShortcutVM mVM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope is what lets the editor fragments and IconStyleFragment, which ask
        // requireActivity() for the same class, reach this very instance.
        mVM = new ViewModelProvider(requireActivity()).get(CreateShortcutVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_create_shortcut, container, false);
        return mView.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so they stop while an editor replaces this screen and are
        // registered again when the view is recreated.
        mVM.getIconStyle().observe(getViewLifecycleOwner(), this::onIconStyleChanged);
        mVM.getCopyProgress().observe(getViewLifecycleOwner(), this::onCopyProgress);

        mView.setViewModel(mVM);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        mView.setLifecycleOwner(getViewLifecycleOwner());

        mView.shortcutName.setModel(mVM.getTag());
        mView.shortcutIcon.setModel(mVM.getIcon());
        mView.shortcutIconText.setModel(mVM.getIconText());
        mView.shortcutIconColor.setModel(mVM.getIconColor());

        mView.shortcutName.layout.setOnClickListener(v -> replaceFragment(new NameShortcutFragment(), true));
        mView.shortcutIconText.layout.setOnClickListener(v -> replaceFragment(new IconTextShortcutFragment(), true));
        mView.shortcutIconColor.layout.setOnClickListener(v -> replaceFragment(new IconColorShortcutFragment(), true));
        // Allowed and current styles are read at click time and passed as arguments; the picker
        // reports its choice back through the VM, not to this fragment.
        mView.shortcutIcon.layout.setOnClickListener(v -> IconStyleFragment.get(mVM.getAllowedIconStyles().getValue(), mVM.getIconStyle().getValue()).show(getChildFragmentManager(), "IconStyleFragment"));

        mView.previewLayout.setViewModel(mVM);
        HackyUtils.forcePreviewHeight(mView.previewLayout.previewLayout, getResources().getConfiguration().orientation);
    }

    @Override
    protected void setupTopBar(@NotNull IncludeTopBarBinding topBarBinding, @Nullable TopBarVM vm) {
        super.setupTopBar(topBarBinding, vm);
        vm.setTitle(getString(R.string.create_title));
        // Copy progress may have no value yet; null and false both show the progress drawable, and
        // a later true is handled by onCopyProgress.
        Boolean copyProgress = mVM.getCopyProgress().getValue();
        vm.setEndIcon((copyProgress != null && copyProgress) ? R.drawable.ic_done : R.drawable.progress_bar);

        // Only raises a flag in the VM; whatever saving means happens where that flag is observed.
        topBarBinding.iconEnd.setOnClickListener((v) -> mVM.setSaveClicked(true));
    }

    private void onCopyProgress(Boolean copyingDone) {
        // Only a true value acts, so the icon never switches back to progress here.
        if (getTopBarVM() != null && copyingDone != null && copyingDone) {
            getTopBarVM().setEndIcon(R.drawable.ic_done);
        }
    }

    private void onIconStyleChanged(IconStyle to) {
        // For example TEXT shows the text and colour rows, THUMBNAIL shows only colour, and
        // IMAGE_PREVIEW hides the whole customize block.
        mView.shortcutIconText.getRoot().setVisibility(to == IconStyle.TEXT ? View.VISIBLE : View.GONE);
        mView.shortcutIconColor.getRoot().setVisibility(to == IconStyle.TEXT || to == IconStyle.THUMBNAIL ? View.VISIBLE : View.GONE);
        mView.layoutCustomize.setVisibility(to == IconStyle.IMAGE_PREVIEW ? View.GONE : View.VISIBLE);
    }

    public void showAd(@NonNull NativeAd nativeAd) {
        mView.templateView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroyView() {
        // Released before super so the binding still holds the template view.
        mView.templateView.destroyNativeAd();
        super.onDestroyView();
    }

}
