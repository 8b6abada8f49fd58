/*
 * Declares the text customization screen's binding. The views that mapBindings finds are held as
 * public final fields, and the view model is a bindable property whose setter each subclass
 * supplies. Every static inflate and bind overload ends in data binding's inflateInternal or bind
 * with the fragment_customize_shortcut layout id, then casts the result to this type. The
 * overloads without a component take the default component from DataBindingUtil.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_customize_shortcut: a text input, its OK button and the shortcut preview.
 */
public abstract class FragmentCustomizeShortcutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.Button okay;
    @NonNull
    public final cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding previewLayout;
    /**
     * Last value given to setViewModel. It is null until one is set, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected cz.lorrolin.shorty.create.CreateShortcutVM mViewModel;

    /**
     * Subclasses pass views already cast from their binding slots, so these fields are fixed for
     * the binding's life.
     */
    protected FragmentCustomizeShortcutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.EditText input,
        @NonNull android.widget.Button okay,
        @NonNull cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding previewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.okay = okay;
        this.previewLayout = previewLayout;
    }
    public abstract void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel);
    @Nullable
    public cz.lorrolin.shorty.create.CreateShortcutVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCustomizeShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomizeShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCustomizeShortcutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_customize_shortcut, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCustomizeShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomizeShortcutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCustomizeShortcutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_customize_shortcut, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_customize_shortcut rather than
     * inflating a new one.
     */
    public static FragmentCustomizeShortcutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustomizeShortcutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentCustomizeShortcutBinding)bind(component, view, cz.lorrolin.shorty.R.layout.fragment_customize_shortcut);
    }
}
