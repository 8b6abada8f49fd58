/*
 * Binds one radio button to three variables: a listener, a checked flag, and an icon style whose
 * name is a string resource id. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of the flags, clears them and updates
 * only the view properties whose bits are set. The bits are 0x1 for the listener, 0x2 for checked,
 * 0x4 for the icon style and 0x8 for a full invalidation. A click on the radio reaches
 * _internalCallbackOnClick through mCallback1, which passes the current icon style to the
 * listener.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.lorrolin.shorty.BR;

public class HolderIconStyleBindingImpl extends HolderIconStyleBinding implements cz.lorrolin.shorty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The click listener is created once with source id 1. It is attached to the radio only on a
     * pass where bit 0x8 is set, so later variable changes never re-attach it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HolderIconStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings collects the single tagged view into bindings[0], which
        // becomes the radio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HolderIconStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, so the view's tag is free
        // afterwards.
        this.radio.setTag(null);
        setRootTag(root);
        mCallback1 = new cz.lorrolin.shorty.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here. Both masks 0xa and 0xc include 0x8, so every branch of
                // executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // An id this layout doesn't declare leaves the value untouched and returns false.
        if (BR.listener == variableId) {
            setListener((cz.lorrolin.shorty.create.adapter.IconStyleListener) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.iconStyle == variableId) {
            setIconStyle((cz.lorrolin.shorty.create.model.IconStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cz.lorrolin.shorty.create.adapter.IconStyleListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update in executeBindings tests 0x1 alone, because the click callback reads
            // mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setIconStyle(@Nullable cz.lorrolin.shorty.create.model.IconStyle IconStyle) {
        this.mIconStyle = IconStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.lorrolin.shorty.create.adapter.IconStyleListener listener = mListener;
        java.lang.Boolean checked = mChecked;
        cz.lorrolin.shorty.create.model.IconStyle iconStyle = mIconStyle;

        long andResult = 0;
        boolean androidSafeUnboxChecked = false;
        int iconStyleName = 0;
        java.lang.String androidContentResourcesGetStringIconStyleIconStyleGetName = null;

        // 0xa is 0x2 | 0x8. For example, setChecked(null) sets 0x2, 0x2 & 0xa is nonzero, and
        // safeUnbox turns the null into false, so the radio is unchecked.
        andResult = dirtyFlags & 0xaL;
        if (andResult != 0) {
                // read ViewDataBinding.safeUnbox(checked)
                androidSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
        }
        // 0xc is 0x4 | 0x8. A new icon style re-reads its name id and resolves it to text. A
        // change to the checked flag alone skips this lookup.
        andResult = dirtyFlags & 0xcL;
        if (andResult != 0) {
                if (iconStyle != null) {
                    // read iconStyle.name
                    iconStyleName = iconStyle.getName();
                }

                // resolve the name resource through the root view's context
                androidContentResourcesGetStringIconStyleIconStyleGetName = getRoot().getContext().getString(iconStyleName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.radio, androidContentResourcesGetStringIconStyleIconStyleGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radio, androidSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only on full invalidation, which the constructor's invalidateAll guarantees
            // for the first pass.
            this.radio.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.lorrolin.shorty.create.adapter.IconStyleListener listener = mListener;
        // There is only one callback, so sourceId is not checked. Both fields are read into locals
        // once, so the check and the call use the same listener.
        cz.lorrolin.shorty.create.model.IconStyle iconStyle = mIconStyle;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // Before a listener is set, a click does nothing. A null icon style is still passed along
        // as is.
        if (listenerJavaLangObjectNull) {
            listener.onIconStylePicked(iconStyle);
        }
    }
}
