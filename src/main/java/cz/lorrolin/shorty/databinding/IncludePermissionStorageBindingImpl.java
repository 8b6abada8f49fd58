/*
 * Ties the root view's visibility to the current value of a LiveData<Boolean>.
 * setPermissionGranted registers the LiveData in observation slot 0 and sets dirty bit 0x1, and
 * each later emission sets the same bit through onFieldChange. Bit 0x2 is the full invalidation.
 * executeBindings reads the value and passes it to the visibility adapter whenever either bit is
 * set. The button and text are only located by id; no values are bound to them.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.BR;

public class IncludePermissionStorageBindingImpl extends IncludePermissionStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button and text have ids but no binding expressions, so this map tells mapBindings
        // where to put them: permission_text at index 1 and permission_allow at index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.lorrolin.shorty.R.id.permission_text, 1);
        sViewsWithIds.put(cz.lorrolin.shorty.R.id.permission_allow, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludePermissionStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout and indices 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludePermissionStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the permission LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear. The other two views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything, and mask 0x3 in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.permissionGranted == variableId) {
            setPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionGranted(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> PermissionGranted) {
        // Observation moves to the new LiveData before it is stored. Null removes the observation.
        updateLiveDataRegistration(0, PermissionGranted);

        this.mPermissionGranted = PermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permissionGranted);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> PermissionGranted, int fieldId) {
        // LiveData emissions arrive with field id 0, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so bits set during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean permissionGrantedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> permissionGranted = mPermissionGranted;

        // 0x3 combines a LiveData change (0x1) with full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (permissionGranted != null) {
                    // read permissionGranted.getValue()
                    permissionGrantedValue = permissionGranted.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value may be null, either when no LiveData is set or before it has a value, and
            // it is passed to the adapter unchanged.
            cz.lorrolin.shorty.binding.BindingAdapters.setVisibility(this.mboundView0, permissionGrantedValue);
        }
    }
}
