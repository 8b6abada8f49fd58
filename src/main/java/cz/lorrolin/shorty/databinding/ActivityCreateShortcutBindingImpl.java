/*
 * Concrete binding for activity_create_shortcut. The constructor maps the three views (the
 * ConstraintLayout root, the top bar include and the container) into slots, registers the top bar
 * as a child binding and marks everything dirty. mDirtyFlags, guarded by synchronized blocks,
 * records pending work: invalidateAll and top-bar change callbacks set bits, hasPendingBindings
 * checks them together with the top bar, and executeBindings clears them and then runs the top
 * bar's own bindings. Calls arrive through requestRebind.
 */
package cz.lorrolin.shorty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.R;

/**
 * Binding for create shortcut activity
 */
public class ActivityCreateShortcutBindingImpl extends ActivityCreateShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Three slots in total; the top bar layout is included under slot 0, the root, and is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // container has an id but no include, so it goes to slot 2 through this id map.
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the top bar is the only observed field, with local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cz.lorrolin.shorty.databinding.IncludeTopBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which was read while mapping bindings.
        this.mboundView0.setTag(null);
        // Registers the top bar as a child so its changes reach onFieldChange and it can be
        // rebound with this binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included top bar also counts, so a clean parent with a dirty top bar
        // still reports true.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false so callers can tell it
        // was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((cz.lorrolin.shorty.create.CreateShortcutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel) {
        // Only stores the reference; executeBindings here never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included top bar observes with the same lifecycle.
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
        // Only field id 0 marks this binding dirty and returns true; other field ids are ignored.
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
            // Flags are cleared before the child runs, so changes that arrive during the child's
            // pass set new bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
