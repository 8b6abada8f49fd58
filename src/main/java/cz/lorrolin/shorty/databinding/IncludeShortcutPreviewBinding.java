/*
 * Exposes the four views of the include_shortcut_preview layout together with the CreateShortcutVM
 * they display, and offers factory methods that either inflate that layout or attach to a view
 * that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind call with R.layout.include_shortcut_preview.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass decides through setViewModel how the model turns into view state.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.CreateShortcutVM;

public abstract class IncludeShortcutPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView wallpaper;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel; it stays null until a
   * model is set, and null is an accepted value.
   */
  @Bindable
  protected CreateShortcutVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the view
   * arguments arrive already located in the inflated hierarchy and are kept as final references
   * for the binding's whole life.
   */
  protected IncludeShortcutPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ConstraintLayout previewLayout, ImageView thumbnail, ImageView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.previewLayout = previewLayout;
    this.thumbnail = thumbnail;
    this.wallpaper = wallpaper;
  }

  public abstract void setViewModel(@Nullable CreateShortcutVM viewModel);

  @Nullable
  public CreateShortcutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeShortcutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShortcutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShortcutPreviewBinding>inflateInternal(inflater, R.layout.include_shortcut_preview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShortcutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShortcutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<IncludeShortcutPreviewBinding>inflateInternal(inflater, R.layout.include_shortcut_preview, null, false, component);
  }

  public static IncludeShortcutPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShortcutPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for R.layout.include_shortcut_preview, and the
    // cast narrows that result to this type.
    return (IncludeShortcutPreviewBinding)bind(component, view, R.layout.include_shortcut_preview);
  }
}
