/*
 * Declares the two child views of the storage permission layout (an allow button and an
 * explanatory text) and one bindable LiveData<Boolean> for whether permission is granted.
 * Subclasses implement setPermissionGranted so that the layout follows the LiveData. The inflate
 * and bind overloads without a component use the default DataBindingUtil component and call the
 * overloads that take one.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The button and text are exposed so callers can attach handlers and text from code.
 */
public abstract class IncludePermissionStorageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button permissionAllow;
    @NonNull
    public final android.widget.TextView permissionText;
    /**
     * The Boolean inside may be null, both before the first value and if null is posted.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mPermissionGranted;

    /**
     * The views are found by the subclass and stored once in these final fields.
     */
    protected IncludePermissionStorageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @NonNull android.widget.Button permissionAllow,
        @NonNull android.widget.TextView permissionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionAllow = permissionAllow;
        this.permissionText = permissionText;
    }
    /**
     * Implementations observe the LiveData and schedule a rebind of the bound visibility.
     */
    public abstract void setPermissionGranted(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> PermissionGranted);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getPermissionGranted() {
        return mPermissionGranted;
    }

    @NonNull
    public static IncludePermissionStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePermissionStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_permission_storage through inflateInternal and casts the result.
        return (IncludePermissionStorageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.include_permission_storage, root, attachToRoot, component);
    }
    @NonNull
    public static IncludePermissionStorageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePermissionStorageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, for callers that add the view themselves.
        return (IncludePermissionStorageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cz.lorrolin.shorty.R.layout.include_permission_storage, null, false, component);
    }
    public static IncludePermissionStorageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludePermissionStorageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing include_permission_storage view instead of inflating a new one.
        return (IncludePermissionStorageBinding)bind(component, view, cz.lorrolin.shorty.R.layout.include_permission_storage);
    }
}
