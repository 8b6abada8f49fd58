/*
 * Declares the view fields and bindable variables for the shortcut row layout, and gives static
 * ways to inflate or bind that layout. Subclasses supply the setters, which store the shortcut and
 * listener and trigger a rebind. The getters return whatever the setters last stored. Every
 * inflate and bind overload without a component passes the default component from DataBindingUtil
 * to its sibling that takes one.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses hold the binding logic; this type exposes the three views and the two variables.
 */
public abstract class HolderShortcutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Read by the click handling in the subclass when the row is tapped.
     */
    @Bindable
    protected cz.lorrolin.shorty.read.fragment.ShortcutListener mListener;
    /**
     * Supplies the title, subtitle, content description and thumbnail drawn on the row.
     */
    @Bindable
    protected cz.lorrolin.shorty.shortcut.SavedShortcut mShortcut;

    /**
     * The views are found by the subclass and passed in, so these final fields are set once and
     * never change.
     */
    protected HolderShortcutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.ImageView icon,
        @NonNull android.widget.TextView subtitle,
        @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Implementations must mark the listener dirty and request a rebind, not just store it.
     */
    public abstract void setListener(@Nullable cz.lorrolin.shorty.read.fragment.ShortcutListener Listener);
    @Nullable
    public cz.lorrolin.shorty.read.fragment.ShortcutListener getListener() {
        return mListener;
    }
    /**
     * Implementations re-read the shortcut's name, icon text and thumbnail on the next pass.
     */
    public abstract void setShortcut(@Nullable cz.lorrolin.shorty.shortcut.SavedShortcut Shortcut);
    @Nullable
    public cz.lorrolin.shorty.shortcut.SavedShortcut getShortcut() {
        return mShortcut;
    }

    @NonNull
    public static HolderShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates holder_shortcut, and the result is cast to this type.
        return (HolderShortcutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.holder_shortcut, root, attachToRoot, component);
    }
    @NonNull
    public static HolderShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return (HolderShortcutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.holder_shortcut, null, false, component);
    }
    public static HolderShortcutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderShortcutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of holder_shortcut instead of inflating a new one.
        return (HolderShortcutBinding)bind(component, view, cz.lorrolin.shorty.R.layout.holder_shortcut);
    }
}
