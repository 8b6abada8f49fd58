/*
 * Binds the colour-customising layout by mapping six view slots, one of which is the included
 * preview, into the abstract base's fields. It keeps two dirty bits. Bit 0x1 is set when the
 * preview reports a change, and bit 0x4 is seeded by invalidateAll. executeBindings clears both
 * bits and then runs only the preview's bindings. Lifecycle owner and pending-work checks are
 * likewise passed to the preview alone.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.R;

public class FragmentCustomizeColorBindingImpl extends FragmentCustomizeColorBinding  {

    /**
     * Six slots; the root in slot 0 contains the preview include in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id: bottom guideline slot 2, colours container 3, colour picker 4, okay
     * button 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_shortcut_preview"},
            new int[] {1},
            new int[] {R.layout.include_shortcut_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_bottom, 2);
        sViewsWithIds.put(R.id.colors, 3);
        sViewsWithIds.put(R.id.colorPicker, 4);
        sViewsWithIds.put(R.id.okay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * One walk of the tree under root yields the six-slot array the private constructor unpacks.
     */
    public FragmentCustomizeColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCustomizeColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the preview include; following the base signature, picker is slot 4,
        // colours slot 3, okay slot 5, preview slot 1 and wallpaperBottom slot 2, while
        // wallpaperEnd is null.
        super(bindingComponent, root, 1
            , (com.madrapps.pikolo.HSLColorPicker) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the preview so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.previewLayout);
        setRootTag(root);
        // Called after all fields are set because it invalidates the preview; replaces the
        // all-ones initial flags with 0x4.
        invalidateAll();
    }

    /**
     * Assigns 0x4, a bit with no include behind it, so work stays pending until executeBindings
     * runs, then invalidates the preview and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        previewLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's bits are non-zero or the preview still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.lorrolin.shorty.create.CreateShortcutVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model; it sets no bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        previewLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one registered, so every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewLayout((cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other field ids report no change.
     */
    private boolean onChangePreviewLayout(cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding PreviewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears both bits before the preview runs, so a change reported during that run is kept for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
