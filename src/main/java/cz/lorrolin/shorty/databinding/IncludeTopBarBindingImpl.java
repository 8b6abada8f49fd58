/*
 * Drives the top bar views from a TopBarVM by observing its endIcon, title and startIcon LiveData
 * and writing their values into the end icon, the title text and the start icon. LiveData changes
 * reach onFieldChange and set dirty bits 0x1, 0x2 and 0x4, setModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings takes the bits out under the lock and rewrites only the views whose
 * mask overlaps them. Icon values pass to BindingAdapters.onIcon as nullable Integers.
 */
package cz.lorrolin.shorty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.topbar.TopBarVM;

public class IncludeTopBarBindingImpl extends IncludeTopBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, and any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public IncludeTopBarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: index 0 is the root ConstraintLayout, 1 the start icon, 2 the
    // title and 3 the end icon; the constructor below reorders them to match the iconEnd,
    // iconStart, text parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeTopBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots: 0 endIcon, 1 title, 2 startIcon.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.iconEnd.setTag(null);
    this.iconStart.setTag(null);
    // The root layout is kept here so its locating tag can be cleared; no binding expression
    // writes to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every view mask (0x19, 0x1a, 0x1c), so this bit alone makes all three
        // views refresh.
        mDirtyFlags = 0x10L;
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
    // Any id other than BR.model is rejected with false and changes nothing.
    if (BR.model == variableId) {
      setModel((TopBarVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TopBarVM Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read all three LiveData fields from the new model; with a
      // null model, null values go to the views.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match updateLiveDataRegistration: 0 endIcon, 1 title, 2 startIcon; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModelEndIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelStartIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelEndIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelEndIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
    // Only fieldId 0, a change of the title LiveData's whole value, marks bit 0x2; any other id
    // reports no change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelStartIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelStartIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out under the lock lets changes made during this pass set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.lorrolin.shorty.topbar.TopBarVM model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelStartIcon = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelEndIcon = null;
    java.lang.Integer modelEndIconValue = null;
    java.lang.Integer modelStartIconGetValue = null;
    java.lang.String modelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelTitle1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          // read model.endIcon
          modelEndIcon = model.getEndIcon();
        }
        updateLiveDataRegistration(0, modelEndIcon);


        if (modelEndIcon != null) {
          // read model.endIcon.getValue()
          modelEndIconValue = modelEndIcon.getValue();
        }
      }
      // 0x1a combines a title change (0x2), a new model (0x8) and a full invalidate (0x10). For
      // example, posting a title on the current model leaves flags 0x2: 0x2 & 0x1a is nonzero,
      // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the text view is rewritten.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (model != null) {
          // read model.title
          modelTitle1 = model.getTitle();
        }
        // Runs even with a null LiveData, so slot 1 always follows the current model's title and
        // later posts return through onFieldChange with id 1.
        updateLiveDataRegistration(1, modelTitle1);


        if (modelTitle1 != null) {
          // read model.title.getValue()
          modelTitle = modelTitle1.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (model != null) {
          // read model.startIcon
          modelStartIcon = model.getStartIcon();
        }
        updateLiveDataRegistration(2, modelStartIcon);


        if (modelStartIcon != null) {
          // read model.startIcon.getValue()
          modelStartIconGetValue = modelStartIcon.getValue();
        }
      }
    }
    // A null model, a null LiveData or an unset value reaches onIcon as a null Integer; what is
    // shown then depends on that adapter.
    if ((dirtyFlags & 0x19L) != 0) {

      cz.lorrolin.shorty.binding.BindingAdapters.onIcon(this.iconEnd, modelEndIconValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      cz.lorrolin.shorty.binding.BindingAdapters.onIcon(this.iconStart, modelStartIconGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // modelTitle can be null for the same reasons and is passed to setText as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.endIcon
      flag 1 (0x2L): model.title
      flag 2 (0x4L): model.startIcon
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
