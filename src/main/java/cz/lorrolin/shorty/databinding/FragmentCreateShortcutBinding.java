/*
 * Typed access to the fragment_create_shortcut layout and a bindable CreateShortcutVM. The fields
 * cover a divider, the layoutCustomize container, a shortcut preview include, four list-item
 * includes (icon, icon color, icon text, name), templateView and two guidelines. The constructor
 * assigns each of them once. Each static inflate and bind overload passes the
 * fragment_create_shortcut layout id to ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.ad.TemplateView;
import cz.lorrolin.shorty.create.CreateShortcutVM;

public abstract class FragmentCreateShortcutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final LinearLayout layoutCustomize;

  /**
   * An included layout, so it is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final IncludeShortcutPreviewBinding previewLayout;

  /**
   * These four rows share the list-item layout, and each is a separate binding instance with its
   * own state.
   */
  @NonNull
  public final IncludeListItemBinding shortcutIcon;

  @NonNull
  public final IncludeListItemBinding shortcutIconColor;

  @NonNull
  public final IncludeListItemBinding shortcutIconText;

  @NonNull
  public final IncludeListItemBinding shortcutName;

  @NonNull
  public final TemplateView templateView;

  /**
   * Guidelines are layout anchors; holding them lets code change their positions at runtime.
   */
  @NonNull
  public final Guideline wallpaperBottom;

  @NonNull
  public final Guideline wallpaperEnd;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, which gives null before
   * any view model is set.
   */
  @Bindable
  protected CreateShortcutVM mViewModel;

  /**
   * The parameter order must match the order in which subclasses pass the mapped views, because
   * each argument goes to the field of the same name.
   */
  protected FragmentCreateShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout divider, LinearLayout layoutCustomize,
      IncludeShortcutPreviewBinding previewLayout, IncludeListItemBinding shortcutIcon,
      IncludeListItemBinding shortcutIconColor, IncludeListItemBinding shortcutIconText,
      IncludeListItemBinding shortcutName, TemplateView templateView, Guideline wallpaperBottom,
      Guideline wallpaperEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutCustomize = layoutCustomize;
    this.previewLayout = previewLayout;
    this.shortcutIcon = shortcutIcon;
    this.shortcutIconColor = shortcutIconColor;
    this.shortcutIconText = shortcutIconText;
    this.shortcutName = shortcutName;
    this.templateView = templateView;
    this.wallpaperBottom = wallpaperBottom;
    this.wallpaperEnd = wallpaperEnd;
  }

  /**
   * Subclasses decide how the view model is stored and whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CreateShortcutVM viewModel);

  @Nullable
  public CreateShortcutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_shortcut; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentCreateShortcutBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_create_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCreateShortcutBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_create_shortcut, null, false, component);
  }

  public static FragmentCreateShortcutBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_create_shortcut.
    return (FragmentCreateShortcutBinding)bind(component, view, cz.lorrolin.shorty.R.layout.fragment_create_shortcut);
  }
}
