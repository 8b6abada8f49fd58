/*
 * Declares the abstract binding for the colour-customising layout: public final view fields, the
 * included preview's binding and a bindable view model. A concrete subclass fills the fields
 * through the constructor and implements setViewModel. The static inflate and bind factories
 * resolve R.layout.fragment_customize_color through the library, and those without a component
 * argument pass the library's default component to the deprecated overloads.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.madrapps.pikolo.HSLColorPicker;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.CreateShortcutVM;

public abstract class FragmentCustomizeColorBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; only the concrete setViewModel assigns it.
   */
  @Bindable
  protected CreateShortcutVM mViewModel;

  public final HSLColorPicker colorPicker;

  public final ConstraintLayout colors;

  public final Button okay;

  public final IncludeShortcutPreviewBinding previewLayout;

  /**
   * The concrete binding passes null for any guideline its layout lacks, so either guideline field
   * may be null.
   */
  public final Guideline wallpaperBottom;

  public final Guideline wallpaperEnd;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the views are
   * stored exactly as passed.
   */
  protected FragmentCustomizeColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLColorPicker colorPicker, ConstraintLayout colors, Button okay,
      IncludeShortcutPreviewBinding previewLayout, Guideline wallpaperBottom,
      Guideline wallpaperEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
    this.colors = colors;
    this.okay = okay;
    this.previewLayout = previewLayout;
    this.wallpaperBottom = wallpaperBottom;
    this.wallpaperEnd = wallpaperEnd;
  }

  public abstract void setViewModel(@Nullable CreateShortcutVM viewModel);

  @Nullable
  public CreateShortcutVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentCustomizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeColorBinding>inflateInternal(inflater, R.layout.fragment_customize_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeColorBinding>inflateInternal(inflater, R.layout.fragment_customize_color, null, false, component);
  }

  @NonNull
  public static FragmentCustomizeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for this view and layout id, so the view must come from
   * this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizeColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomizeColorBinding)bind(component, view, R.layout.fragment_customize_color);
  }
}
