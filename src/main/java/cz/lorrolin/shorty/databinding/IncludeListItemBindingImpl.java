/*
 * Shows one ListItem held in a LiveData: title, subtitle, subtitle colour, icon and the icon's
 * content description. setModel registers the LiveData in observation slot 0 and sets dirty bit
 * 0x1, and each later emission sets the same bit through onFieldChange. Bit 0x2 is the full
 * invalidation. executeBindings runs one combined branch whenever either bit is set, and then
 * updates all five view properties together.
 */
package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.BR;

public class IncludeListItemBindingImpl extends IncludeListItemBinding  {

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

    public IncludeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: index 0 is the root layout, 1 the icon, 2 the title and 3 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model LiveData its observation slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, after the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it is covered by mask 0x3 in
                // executeBindings.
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
        // Ids this layout doesn't declare return false without touching the model.
        if (BR.model == variableId) {
            setModel((androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> Model) {
        // The registration happens before the field is stored, so observation moves from the
        // previous LiveData to the new one. Null just drops the observation.
        updateLiveDataRegistration(0, Model);

        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and it holds the model LiveData.
                return onChangeModel((androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> Model, int fieldId) {
        // LiveData emissions report field id 0. They reuse bit 0x1, because a new value and a new
        // LiveData both need the same refresh.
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
            // The flags are read and cleared under one lock, so updates made during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelTextColor = null;
        cz.lorrolin.shorty.create.model.ListItem modelValue = null;
        androidx.lifecycle.LiveData<cz.lorrolin.shorty.create.model.ListItem> model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        int modelIcon = 0;

        // 0x3 covers both a model change (0x1) and full invalidation (0x2). There is no finer
        // split, so any change refreshes every property.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getValue()
                    modelValue = model.getValue();
                }

                // With no LiveData, or no value yet, the title and subtitle stay null, the colour
                // stays null and the icon id stays 0, and these defaults are still handed to the
                // setters below.
                if (modelValue != null) {
                    // read model.getValue().textColor
                    modelTextColor = modelValue.getTextColor();
                    // read model.getValue().title
                    modelTitle = modelValue.getTitle();
                    // read model.getValue().subtitle
                    modelSubtitle = modelValue.getSubtitle();
                    // read model.getValue().icon
                    modelIcon = modelValue.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(modelTitle);
            }
            cz.lorrolin.shorty.binding.BindingAdapters.onIcon(this.icon, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            // The colour is boxed and may be null, so the adapter receives it as it stands.
            cz.lorrolin.shorty.binding.BindingAdapters.setTextColor(this.subtitle, modelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
}
