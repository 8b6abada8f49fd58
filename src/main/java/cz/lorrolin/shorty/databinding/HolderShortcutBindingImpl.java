/*
 * Binds a shortcut row: the title and the icon's content description show the shortcut name, the
 * subtitle shows its icon text, and the icon's background shows the current value of its thumbnail
 * LiveData. Setters and LiveData changes set bits in mDirtyFlags: 0x1 for a thumbnail change, 0x2
 * for the listener, 0x4 for the shortcut and 0x8 for a full invalidation. executeBindings
 * refreshes only what those bits cover. During each pass, the observation of the thumbnail moves
 * to the current shortcut's LiveData, and its emissions come back through onFieldChange. A tap on
 * the row root calls the listener with the current shortcut.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.BR;

public class HolderShortcutBindingImpl extends HolderShortcutBinding implements cz.lorrolin.shorty.generated.callback.OnClickListener.Listener {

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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once with source id 1 and attached to the root layout only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public HolderShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by tag: index 0 is the root layout, 1 the icon, 2 the title and 3
        // the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the thumbnail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's binding tag is cleared once it has been found.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback0 = new cz.lorrolin.shorty.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty after mCallback0 exists, so the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because masks 0xd, 0xc and 0x8 all contain it.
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
        // Returns false for ids this layout doesn't declare.
        if (BR.listener == variableId) {
            setListener((cz.lorrolin.shorty.read.fragment.ShortcutListener) variable);
        }
        else if (BR.shortcut == variableId) {
            setShortcut((cz.lorrolin.shorty.shortcut.SavedShortcut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cz.lorrolin.shorty.read.fragment.ShortcutListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view property depends on 0x2, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setShortcut(@Nullable cz.lorrolin.shorty.shortcut.SavedShortcut Shortcut) {
        this.mShortcut = Shortcut;
        synchronized(this) {
            // Bit 0x4 makes both the text branch (0xc) and the thumbnail branch (0xd) run, since a
            // new shortcut changes both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shortcut);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds the thumbnail LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeShortcutThumbnail((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortcutThumbnail(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ShortcutThumbnail, int fieldId) {
        // LiveData changes arrive with field id 0, and any other id is ignored. Setting only 0x1
        // refreshes the background but leaves the texts alone, because 0x1 & 0xc is zero.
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
            // The snapshot and reset share one lock, so bits set by a concurrent setter or
            // emission carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.lorrolin.shorty.read.fragment.ShortcutListener listener = mListener;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> shortcutThumbnail = null;
        cz.lorrolin.shorty.shortcut.SavedShortcut shortcut = mShortcut;
        android.graphics.drawable.Drawable shortcutThumbnailGetValue = null;
        java.lang.String shortcutName = null;
        java.lang.String shortcutIconText = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a new thumbnail emission sets 0x1, and 0x1 & 0xd =
        // 0x1, so only the drawable is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (shortcut != null) {
                    // read shortcut.thumbnail
                    shortcutThumbnail = shortcut.getThumbnail();
                }
                // Moves slot 0 to the current thumbnail LiveData. When the shortcut is null, null
                // is passed, and the slot no longer follows the old shortcut's thumbnail.
                updateLiveDataRegistration(0, shortcutThumbnail);

                // With no shortcut or no value yet, the drawable stays null and is passed on as
                // null.
                if (shortcutThumbnail != null) {
                    // read shortcut.thumbnail.getValue()
                    shortcutThumbnailGetValue = shortcutThumbnail.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null shortcut, the name and icon text stay null, so the texts are set to
                // null.
                if (shortcut != null) {
                    // read shortcut.name
                    shortcutName = shortcut.getName();
                    // read shortcut.iconText
                    shortcutIconText = shortcut.getIconText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(shortcutName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, shortcutIconText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, shortcutName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on any of bits 0x1, 0x4 or 0x8. The drawable may be null.
            cz.lorrolin.shorty.binding.BindingAdapters.setBackgroundDrawable(this.icon, shortcutThumbnailGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.lorrolin.shorty.read.fragment.ShortcutListener listener = mListener;
        // Both fields are copied into locals so the null check and the call see the same listener.
        // sourceId is not checked because there is one callback.
        cz.lorrolin.shorty.shortcut.SavedShortcut shortcut = mShortcut;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is ignored. The shortcut passed along may be null.
        if (listenerJavaLangObjectNull) {
            listener.onShortcutClicked(shortcut);
        }
    }
}
