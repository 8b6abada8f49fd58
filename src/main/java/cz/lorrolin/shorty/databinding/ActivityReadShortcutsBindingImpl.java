/*
 * Concrete binding for activity_read_shortcuts. The constructor maps three views into slots (root,
 * top bar include, container), registers the top bar as a child binding and marks everything
 * dirty. mDirtyFlags, changed only inside synchronized blocks, is set by invalidateAll and by
 * top-bar change callbacks. hasPendingBindings reports those bits together with the top bar's own
 * pending state, and executeBindings clears them before rebinding the top bar.
 */
package cz.lorrolin.shorty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.lorrolin.shorty.R;

/**
 * Binding for read shortcuts activity
 */
public class ActivityReadShortcutsBindingImpl extends ActivityReadShortcutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Three slots; the top bar layout is included under slot 0, the root, and is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // container is reached by its id and stored in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at construction, so the binding is pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadShortcutsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReadShortcutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the top bar, observed under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cz.lorrolin.shorty.databinding.IncludeTopBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child routes its changes to onFieldChange and ties its rebinding to this
        // binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included top bar also counts as pending.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes with the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((cz.lorrolin.shorty.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(cz.lorrolin.shorty.databinding.IncludeTopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets a dirty bit and returns true.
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
        synchronized(this) {
            // Cleared before the child runs, so changes raised during the pass set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
