/*
 * Declares the binding for one icon style row, whose root is a radio button. It carries three
 * bindable values: whether the row is checked, the style it shows and the listener for it. Each
 * value has an abstract setter that the subclass supplies and a getter that returns the last value
 * stored. The static inflate and bind overloads all go through data binding with the
 * holder_icon_style layout id and cast the result to this type. The overloads without a component
 * use DataBindingUtil's default component.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the holder_icon_style layout, whose root is the radio button.
 */
public abstract class HolderIconStyleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton radio;
    /**
     * A boxed Boolean, so getChecked returns null until a value is set. Unboxing it without a
     * check throws NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mChecked;
    /**
     * The style this row shows. It is null until setIconStyle is called.
     */
    @Bindable
    protected cz.lorrolin.shorty.create.model.IconStyle mIconStyle;
    /**
     * The receiver for this row's events. It is null until setListener is called.
     */
    @Bindable
    protected cz.lorrolin.shorty.create.adapter.IconStyleListener mListener;

    protected HolderIconStyleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.RadioButton radio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio = radio;
    }
    /**
     * The subclass supplies the setter, which decides what gets marked for rebinding.
     */
    public abstract void setChecked(@Nullable java.lang.Boolean Checked);
    @Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }
    public abstract void setIconStyle(@Nullable cz.lorrolin.shorty.create.model.IconStyle IconStyle);
    @Nullable
    public cz.lorrolin.shorty.create.model.IconStyle getIconStyle() {
        return mIconStyle;
    }
    public abstract void setListener(@Nullable cz.lorrolin.shorty.create.adapter.IconStyleListener Listener);
    @Nullable
    public cz.lorrolin.shorty.create.adapter.IconStyleListener getListener() {
        return mListener;
    }

    @NonNull
    public static HolderIconStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIconStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderIconStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.holder_icon_style, root, attachToRoot, component);
    }
    @NonNull
    public static HolderIconStyleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderIconStyleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (HolderIconStyleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.holder_icon_style, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from holder_icon_style.
     */
    public static HolderIconStyleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderIconStyleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (HolderIconStyleBinding)bind(component, view, cz.lorrolin.shorty.R.layout.holder_icon_style);
    }
}
