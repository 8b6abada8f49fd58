/*
 * Binds the create-shortcut layout by mapping 11 view slots and five included layouts onto the
 * base class fields. It then keeps a set of dirty bits that only passes work on to those includes.
 * The constructor maps the views, links each include with setContainedBinding and calls
 * invalidateAll, which seeds bit 0x40 and requests a rebind. A change reported by an include comes
 * in through onFieldChange and sets that include's bit. The next executeBindings clears all bits
 * and runs each include's bindings, while hasPendingBindings and setLifecycleOwner walk the same
 * five includes.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.R;

public class FragmentCreateShortcutBindingImpl extends FragmentCreateShortcutBinding  {

    /**
     * Tells mapBindings which slots hold include tags: the root in slot 0 holds the preview
     * include in slot 3, slot 1 holds two list-item includes in slots 4 and 5, and slot 2 holds
     * two more in slots 6 and 7; the 11 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of a binding tag, each given a fixed slot: bottom
     * guideline 8, divider 9, template view 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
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
        sViewsWithIds.put(R.id.wallpaper_bottom, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.template_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns an 11-slot array, indexed as in
     * the two static tables, which the private constructor unpacks.
     */
    public FragmentCreateShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCreateShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched local fields, one per include, matching cases 0 to 4 in
        // onFieldChange; slots are passed in the base constructor's order, so the divider from
        // slot 9 comes first, the guideline from R.id.wallpaper_bottom is second to last, and the
        // last position is null.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding) bindings[3]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[5]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[7]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[6]
            , (cz.lorrolin.shorty.databinding.IncludeListItemBinding) bindings[4]
            , (cz.lorrolin.shorty.ad.TemplateView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            );
        // The bound views carried tags used to find them during mapping; clearing them afterwards
        // leaves each view's tag empty.
        this.layoutCustomize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as a contained binding is what routes its change reports into
        // onFieldChange here.
        setContainedBinding(this.previewLayout);
        setContainedBinding(this.shortcutIcon);
        setContainedBinding(this.shortcutIconColor);
        setContainedBinding(this.shortcutIconText);
        setContainedBinding(this.shortcutName);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last because it touches every include field, which must already be assigned; it
        // overwrites the all-ones initial flags with 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, a bit tied to no include, so this binding itself reports
     * pending work; each include is then invalidated before a single rebind is requested.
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
     * Returns true as soon as this binding or any include has work: its own flags are read under
     * the lock, then the includes are asked outside it in a fixed order.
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
     * Accepts only the viewModel id; any other id changes nothing and returns false, telling the
     * caller the variable is not part of this layout.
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
     * Only stores the reference: it sets no dirty bit and requests no rebind, so assigning a view
     * model alone starts no binding pass.
     */
    @Override
    public void setViewModel(@Nullable cz.lorrolin.shorty.create.CreateShortcutVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Hands the same owner to every include so their observers follow one lifecycle.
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
     * localFieldId is the position in which the five includes were registered as local fields, and
     * each case casts to that include's binding type; an unknown id returns false, meaning nothing
     * changed.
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
     * Each change helper sets its bit only when the field id is 0 and returns true, otherwise
     * returns false; bits are name 0x1, icon colour 0x2, preview 0x4, icon 0x8 and icon text 0x10.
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
     * Clears the bits before running the includes, so a change reported during that run sets a
     * fresh bit for the next pass instead of being erased; no expression in this layout reads
     * them.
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
