/*
 * Typed access to the activity_create_shortcut layout: the container FrameLayout, the included top
 * bar binding, and a bindable CreateShortcutVM. Each static inflate and bind overload funnels into
 * ViewDataBinding with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel and store the
 * value in mViewModel, which getViewModel returns.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.create.CreateShortcutVM;

public abstract class ActivityCreateShortcutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTopBarBinding topBar;

  @Bindable
  protected CreateShortcutVM mViewModel;

  protected ActivityCreateShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeTopBarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable CreateShortcutVM viewModel);

  @Nullable
  public CreateShortcutVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_shortcut and wraps it; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ActivityCreateShortcutBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.activity_create_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityCreateShortcutBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.activity_create_shortcut, null, false, component);
  }

  public static ActivityCreateShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists and casts the result; the cast fails if the view was not
    // inflated from activity_create_shortcut.
    return (ActivityCreateShortcutBinding)bind(component, view, cz.lorrolin.shorty.R.layout.activity_create_shortcut);
  }
}
