/*
 * Declares the binding for the fragment_shortcuts layout, whose only named view is the list of
 * saved shortcuts. The binding declares no variables. The static inflate overloads go through data
 * binding's inflateInternal and the bind overloads through bind, each with the fragment_shortcuts
 * layout id and a cast to this type. The overloads without a component take the default component
 * from DataBindingUtil.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_shortcuts layout, whose root is the list of saved shortcuts.
 */
public abstract class FragmentShortcutsBinding extends ViewDataBinding {
    /**
     * Set once from slot 0, the root that the subclass passes in.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected FragmentShortcutsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentShortcutsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShortcutsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentShortcutsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_shortcuts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShortcutsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShortcutsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentShortcutsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_shortcuts, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_shortcuts instead of inflating a new
     * one.
     */
    public static FragmentShortcutsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShortcutsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentShortcutsBinding)bind(component, view, cz.lorrolin.shorty.R.layout.fragment_shortcuts);
    }
}
