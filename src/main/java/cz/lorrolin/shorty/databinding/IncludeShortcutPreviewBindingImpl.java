/*
 * Keeps the shortcut preview views in step with a CreateShortcutVM by observing three of its
 * LiveData fields, wallpaper, shortcut and iconPreview, and pushing their current values into the
 * wallpaper image, the name text and the thumbnail image. Each source of change sets one bit in
 * mDirtyFlags: LiveData callbacks arrive in onFieldChange and set 0x1, 0x2 or 0x4, setViewModel
 * sets 0x8, and invalidateAll sets 0x10. A scheduled executeBindings then takes and clears those
 * bits under the lock. It refreshes only the views whose mask overlaps them and re-registers the
 * LiveData observers as it goes.
 */
package cz.lorrolin.shorty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.lorrolin.shorty.BR;
import cz.lorrolin.shorty.create.CreateShortcutVM;

public class IncludeShortcutPreviewBindingImpl extends IncludeShortcutPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10
   * straight away; any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public IncludeShortcutPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of views collected into the bindings array; sIncludes and sViewsWithIds
    // are null because this layout has no included layouts and no extra views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludeShortcutPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 matches the three LiveData slots, 0 to 2, used by updateLiveDataRegistration; in the
    // array, index 0 is the root preview layout, 1 the wallpaper, 2 the thumbnail and 3 the name
    // text.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, then tags the root with this
    // binding and queues the first full bind.
    this.name.setTag(null);
    this.previewLayout.setTag(null);
    this.thumbnail.setTag(null);
    this.wallpaper.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x10 alone is enough: every per-view mask (0x19,
        // 0x1a, 0x1c) contains it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a full invalidate or a new model that has not
        // been applied yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
    // so the caller can tell the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((CreateShortcutVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreateShortcutVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three masks, so a new model, or null, makes the next pass re-read
      // and re-register all three LiveData fields.
      mDirtyFlags |= 0x8L;
    }
    // Listeners of the bindable viewModel property hear of the change before the rebind that
    // applies it is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, so 0 is wallpaper, 1 shortcut
    // and 2 iconPreview; an unknown slot is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWallpaper((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelShortcut((androidx.lifecycle.MutableLiveData<cz.lorrolin.shorty.shortcut.Shortcut>) object, fieldId);
      case 2 :
        return onChangeViewModelIconPreview((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWallpaper(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelWallpaper, int fieldId) {
    // fieldId 0 is BR._all, a change of the LiveData's whole value; only then is bit 0x1 marked
    // and true returned so that a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShortcut(androidx.lifecycle.MutableLiveData<cz.lorrolin.shorty.shortcut.Shortcut> ViewModelShortcut, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconPreview(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelIconPreview, int fieldId) {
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
      // Copying and clearing the flags in one locked step means a change arriving while the views
      // are being written sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cz.lorrolin.shorty.create.CreateShortcutVM viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelWallpaper = null;
    java.lang.String viewModelShortcutName = null;
    androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelIconPreview = null;
    android.graphics.Bitmap viewModelIconPreviewValue = null;
    cz.lorrolin.shorty.shortcut.Shortcut viewModelShortcutValue = null;
    android.graphics.drawable.Drawable viewModelWallpaperValue = null;
    androidx.lifecycle.MutableLiveData<cz.lorrolin.shorty.shortcut.Shortcut> viewModelShortcut = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines a wallpaper change (0x1), a new model (0x8) and a full invalidate (0x10).
      // For example, a wallpaper post leaves flags 0x1: this branch runs, while 0x1 & 0x1a and 0x1
      // & 0x1c are both zero, so shortcut and iconPreview are skipped.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.wallpaper
          viewModelWallpaper = viewModel.getWallpaper();
        }
        // Called even when viewModelWallpaper is null, so slot 0 always follows the LiveData of
        // the current model and later posts return as onFieldChange with id 0.
        updateLiveDataRegistration(0, viewModelWallpaper);


        if (viewModelWallpaper != null) {
          // read viewModel.wallpaper.getValue()
          viewModelWallpaperValue = viewModelWallpaper.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.shortcut
          viewModelShortcut = viewModel.getShortcut();
        }
        updateLiveDataRegistration(1, viewModelShortcut);


        if (viewModelShortcut != null) {
          // read viewModel.shortcut.getValue()
          viewModelShortcutValue = viewModelShortcut.getValue();
        }


        // A null model, LiveData or Shortcut anywhere along the chain leaves the name null, and
        // setText then receives that null.
        if (viewModelShortcutValue != null) {
          // read viewModel.shortcut.getValue().getName()
          viewModelShortcutName = viewModelShortcutValue.getName();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.iconPreview
          viewModelIconPreview = viewModel.getIconPreview();
        }
        updateLiveDataRegistration(2, viewModelIconPreview);


        if (viewModelIconPreview != null) {
          // read viewModel.iconPreview.getValue()
          viewModelIconPreviewValue = viewModelIconPreview.getValue();
        }
      }
    }
    // The view writes reuse the masks of the reads above, so a view is written only in a pass that
    // also read its value; in any other pass its local would still be null.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelShortcutName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The iconPreview Bitmap, which may be null, is applied through the app's
      // setBackgroundDrawable adapter and not through a standard ImageView setter.
      cz.lorrolin.shorty.binding.BindingAdapters.setBackgroundDrawable(this.thumbnail, viewModelIconPreviewValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      cz.lorrolin.shorty.binding.BindingAdapters.setBackgroundDrawable(this.wallpaper, viewModelWallpaperValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.wallpaper
      flag 1 (0x2L): viewModel.shortcut
      flag 2 (0x4L): viewModel.iconPreview
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
