/*
 * Declares the views of a list item layout (icon, root layout, subtitle and title) and one
 * bindable variable: a LiveData that holds the item to show. Subclasses implement setModel, which
 * is expected to observe the LiveData so later emissions update the row. The static inflate and
 * bind overloads without a component pass the default DataBindingUtil component to their sibling
 * that takes one.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses implement the binding; this type exposes the four views so callers can reach them
 * directly.
 */
public abstract class IncludeListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The item is wrapped in LiveData, so the row follows value changes without setModel being
     * called again.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> mModel;

    /**
     * The views are found by the subclass and stored once in final fields.
     */
    protected IncludeListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.ImageView icon,
        @NonNull android.widget.RelativeLayout layout,
        @NonNull android.widget.TextView subtitle,
        @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Implementations observe the given LiveData and schedule a rebind. Passing null leaves the
     * row with empty values on the next pass.
     */
    public abstract void setModel(@Nullable androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> Model);
    @Nullable
    public androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> getModel() {
        return mModel;
    }

    @NonNull
    public static IncludeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets the parent supply layout parameters without adding the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_list_item through inflateInternal and casts the result to this type.
        return (IncludeListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.include_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, for callers that attach the view themselves.
        return (IncludeListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.include_list_item, null, false, component);
    }
    public static IncludeListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated include_list_item view instead of inflating a new one.
        return (IncludeListItemBinding)bind(component, view, cz.lorrolin.shorty.R.layout.include_list_item);
    }
}
