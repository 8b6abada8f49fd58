/*
 * Binds the landscape color layout. mapBindings walks the inflated tree once into six slots. The
 * constructor hands those slots to the base class and registers the included preview binding as
 * its single observed field. This layout has no expressions of its own, so a bind pass only clears
 * the dirty bits and runs the preview's bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the preview, so it rebinds together with this binding. The view
 * model is stored for callers but read by nothing here.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.R;

/**
 * Binds the landscape color customization layout: an end guideline instead of the bottom one.
 */
public class FragmentCustomizeColorBindingLandImpl extends FragmentCustomizeColorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included preview, and 2 to 5 are the views with ids
        // below. setIncludes says the include sits inside slot 0 and that its binding goes to slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_shortcut_preview"},
            new int[] {1},
            new int[] {R.layout.include_shortcut_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_end, 2);
        sViewsWithIds.put(R.id.colors, 3);
        sViewsWithIds.put(R.id.colorPicker, 4);
        sViewsWithIds.put(R.id.okay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomizeColorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeColorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field 0 for the preview binding. The null argument fills
        // a view position this layout has no view for, while bindings[2] is the end guideline.
        super(bindingComponent, root, 1
            , (com.madrapps.pikolo.HSLColorPicker) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) bindings[1]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag has already served mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        // Makes the preview field 0, so its changes arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.previewLayout);
        setRootTag(root);
        // Schedules the first binding pass, which must come after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. Together with invalidating the preview, the next pass
                // redoes both layouts.
                mDirtyFlags = 0x4L;
        }
        previewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the preview also counts, because executeBindings here runs it.
        if (previewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value of another type. Any other id returns
            // false, so the caller knows it is not this layout's variable.
            setViewModel((cz.lorrolin.shorty.create.CreateShortcutVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel) {
        // Only stores the model. executeBindings reads none of it, so no flag is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The preview gets the same owner, so its observers follow this screen's lifecycle.
        previewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewLayout((cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewLayout(cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding PreviewLayout, int fieldId) {
        // Only fieldId 0, the whole-binding change, sets flag 0x1; any other id is reported as
        // unhandled.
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
            // Reset under the lock before the pass, so a change arriving during it sets flags for
            // a later pass.
            mDirtyFlags = 0;
        }
        // Runs the preview's own pending bindings as part of this pass.
        executeBindingsOn(previewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
