/*
 * Typed access to the activity_read_shortcuts layout: the container FrameLayout and the included
 * top bar binding, with no bindable variable. Each static inflate and bind overload passes that
 * layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The two public fields are set once by the constructor.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReadShortcutsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTopBarBinding topBar;

  protected ActivityReadShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, IncludeTopBarBinding topBar) {
    // Local field count is passed through to ViewDataBinding, which sizes its observer tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityReadShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_read_shortcuts and wraps it; attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<ActivityReadShortcutsBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.activity_read_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityReadShortcutsBinding>inflateInternal(inflater, cz.lorrolin.shorty.R.layout.activity_read_shortcuts, null, false, component);
  }

  public static ActivityReadShortcutsBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_read_shortcuts.
    return (ActivityReadShortcutsBinding)bind(component, view, cz.lorrolin.shorty.R.layout.activity_read_shortcuts);
  }
}
