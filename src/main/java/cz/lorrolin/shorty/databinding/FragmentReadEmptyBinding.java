/*
 * Declares the binding for the fragment_read_empty layout. It holds the error message view and the
 * share icon as public final fields and declares no variables. All the static inflate and bind
 * overloads end in data binding's inflateInternal or bind with the fragment_read_empty layout id,
 * then cast the result to this type. The overloads without a component use DataBindingUtil's
 * default component.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the fragment_read_empty layout: the message and the share icon, no variables.
 */
public abstract class FragmentReadEmptyBinding extends ViewDataBinding {
    /**
     * Set once from the slot that mapBindings filled for the error_text id.
     */
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.ImageView shareIcon;

    /**
     * The field count passed up is 0 from the subclass, as nothing is observed.
     */
    protected FragmentReadEmptyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.TextView errorText,
        @NonNull android.widget.ImageView shareIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.shareIcon = shareIcon;
    }

    @NonNull
    public static FragmentReadEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReadEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_read_empty, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReadEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReadEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReadEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.fragment_read_empty, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_read_empty.
     */
    public static FragmentReadEmptyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReadEmptyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentReadEmptyBinding)bind(component, view, cz.lorrolin.shorty.R.layout.fragment_read_empty);
    }
}
