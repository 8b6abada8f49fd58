/*
 * Binds the variant of the create-shortcut layout that has no divider and positions its guideline
 * through R.id.wallpaper_end. It maps 10 view slots into the same base fields as the other variant
 * and passes null for the fields this layout lacks. Include changes arrive in onFieldChange as
 * bits in mDirtyFlags. invalidateAll seeds bit 0x40, and executeBindings clears the bits and runs
 * the five includes' bindings in turn. Lifecycle owner and pending-work checks are passed down to
 * those same includes.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.R;

public class FragmentCreateShortcutBindingLandImpl extends FragmentCreateShortcutBinding  {

    /**
     * Slot plan for includes: the root (slot 0) contains the preview at slot 3, slot 1 contains
     * list items at 4 and 5, and slot 2 contains list items at 6 and 7; sized to the 10 slots
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only two views are found by id here: the end guideline goes to slot 8 and the template view
     * to slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_shortcut_preview"},
            new int[] {3},
            new int[] {R.layout.include_shortcut_preview});
        sIncludes.setIncludes(1, 
            new String[] {"include_list_item", "include_list_item"},
            new int[] {4, 5},
            new int[] {R.layout.include_list_item,
                R.layout.include_list_item});
        sIncludes.setIncludes(2, 
            new String[] {"include_list_item", "include_list_item"},
            new int[] {6, 7},
            new int[] {R.layout.include_list_item,
                R.layout.include_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper_end, 8);
        sViewsWithIds.put(R.id.template_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * One tree walk fills a 10-slot array following the two static tables; the private constructor
     * then casts each slot to its view or binding type.
     */
    public FragmentCreateShortcutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateShortcutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first position is null because no divider is mapped, the template view comes from
        // slot 9, and the R.id.wallpaper_end guideline fills the last position while the second to
        // last stays null, the reverse of the other variant's guideline placement.
        super(bindingComponent, root, 5
            , null
            , (android.widget.LinearLayout) bindings[2]
            , (cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) bindings[3]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[5]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[7]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[6]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[4]
            , (cz.lorrolin.shorty.ad.TemplateView) bindings[9]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Mapping tags on the bound views are dropped once the views are in the array.
        this.layoutCustomize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking all five includes makes their field-0 changes reach onFieldChange through this
        // parent.
        setContainedBinding(this.previewLayout);
        setContainedBinding(this.shortcutIcon);
        setContainedBinding(this.shortcutIconColor);
        setContainedBinding(this.shortcutIconText);
        setContainedBinding(this.shortcutName);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Must follow the field assignments above since it calls into every include; it resets the
        // all-ones start value to 0x40.
        invalidateAll();
    }

    /**
     * Sets exactly 0x40 (bit 6, owned by no include) so hasPendingBindings reports true until the
     * next pass, invalidates each include, then asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        previewLayout.invalidateAll();
        shortcutName.invalidateAll();
        shortcutIcon.invalidateAll();
        shortcutIconText.invalidateAll();
        shortcutIconColor.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits on the first source of work, checking its own bits under the lock and then
     * each include.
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
        if (shortcutName.hasPendingBindings()) {
            return true;
        }
        if (shortcutIcon.hasPendingBindings()) {
            return true;
        }
        if (shortcutIconText.hasPendingBindings()) {
            return true;
        }
        if (shortcutIconColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; for any other id the method returns false and stores nothing.
     */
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
     * Stores the view model and nothing more: no bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Sets the owner on this binding first, then on each include in turn.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        previewLayout.setLifecycleOwner(lifecycleOwner);
        shortcutName.setLifecycleOwner(lifecycleOwner);
        shortcutIcon.setLifecycleOwner(lifecycleOwner);
        shortcutIconText.setLifecycleOwner(lifecycleOwner);
        shortcutIconColor.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration index of the five includes to the matching helper; ids outside 0
     * to 4 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShortcutName((cz.lorrolin.shorty.databinding.IncludeListItemBinding) object, fieldId);
            case 1 :
                return onChangeShortcutIconColor((cz.lorrolin.shorty.databinding.IncludeListItemBinding) object, fieldId);
            case 2 :
                return onChangePreviewLayout((cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) object, fieldId);
            case 3 :
                return onChangeShortcutIcon((cz.lorrolin.shorty.databinding.IncludeListItemBinding) object, fieldId);
            case 4 :
                return onChangeShortcutIconText((cz.lorrolin.shorty.databinding.IncludeListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the bit and returns true; any other field id returns false and leaves the
     * flags unchanged; bits: name 0x1, icon colour 0x2, preview 0x4, icon 0x8, icon text 0x10.
     */
    private boolean onChangeShortcutName(cz.lorrolin.shorty.databinding.IncludeListItemBinding ShortcutName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortcutIconColor(cz.lorrolin.shorty.databinding.IncludeListItemBinding ShortcutIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewLayout(cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding PreviewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortcutIcon(cz.lorrolin.shorty.databinding.IncludeListItemBinding ShortcutIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortcutIconText(cz.lorrolin.shorty.databinding.IncludeListItemBinding ShortcutIconText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes the bits under the lock before the include passes, so changes reported meanwhile
     * survive for the next pass; this layout has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewLayout);
        executeBindingsOn(shortcutName);
        executeBindingsOn(shortcutIcon);
        executeBindingsOn(shortcutIconText);
        executeBindingsOn(shortcutIconColor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcutName
        flag 1 (0x2L): shortcutIconColor
        flag 2 (0x4L): previewLayout
        flag 3 (0x8L): shortcutIcon
        flag 4 (0x10L): shortcutIconText
        flag 6 (0x40L): null
    flag mapping end*/
}
