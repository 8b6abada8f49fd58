/*
 * Exposes the two icons and the title text of the include_top_bar layout, together with the
 * TopBarVM that feeds them, plus factory methods that inflate that layout or bind to a view that
 * already exists. Every inflate and bind overload resolves to R.layout.include_top_bar, and the
 * ones without a component argument use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setModel.
 */
package cz.lorrolin.shorty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.topbar.TopBarVM;

public abstract class IncludeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView text;

  /**
   * Returned by getModel and assigned by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected TopBarVM mModel;

  /**
   * The root layout is not one of the arguments, so callers reach it only through getRoot(); the
   * three view references stay fixed for the binding's whole life.
   */
  protected IncludeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconEnd, ImageView iconStart, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.text = text;
  }

  public abstract void setModel(@Nullable TopBarVM model);

  @Nullable
  public TopBarVM getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place getRoot() in a container
    // itself.
    return ViewDataBinding.<IncludeTopBarBinding>inflateInternal(inflater, R.layout.include_top_bar, null, false, component);
  }

  public static IncludeTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for R.layout.include_top_bar to this type.
    return (IncludeTopBarBinding)bind(component, view, R.layout.include_top_bar);
  }
}
