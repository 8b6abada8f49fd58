/*
 * Holds the state of the shortcut creation screen as LiveData shared by CreateShortcutActivity and
 * its fragments. The shortcut feeds three derived list items (name, icon text and icon color), and
 * the icon style feeds a fourth; each is recomputed when its source changes. Copy progress and the
 * save click are two flags that the activity combines to decide when to request the pin. The
 * constructor seeds copying as false, storage permission as true, a grey wallpaper and a default
 * icon style.
 */
package cz.lorrolin.shorty.create;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.create.model.ListItem;
import cz.lorrolin.shorty.icon.MimeTypeExtensions;
import cz.lorrolin.shorty.shortcut.Shortcut;

import kotlin.jvm.functions.Function1;

/**
 * Contains every {@link LiveData} needed for {@link CreateShortcutActivity}
 * or its fragments.
 */
public class CreateShortcutVM extends AndroidViewModel {

    private MutableLiveData<Shortcut> mShortcut = new MutableLiveData<>();

    private MutableLiveData<Drawable> mWallpaper = new MutableLiveData<>();
    private MutableLiveData<IconStyle> mIconStyle = new MutableLiveData<>();
    private MutableLiveData<Bitmap> mIconPreview = new MutableLiveData<>();

    /**
     * Null until the first click; the activity treats null the same as false.
     */
    private MutableLiveData<Boolean> mSaveClicked = new MutableLiveData<>();

    private MutableLiveData<Boolean> mCopyProgress = new MutableLiveData<>();

    private MutableLiveData<Boolean> mStoragePermission = new MutableLiveData<>();

    /**
     * Null until the first setShortcut, and that null check makes the style selection there run
     * only once.
     */
    private MutableLiveData<IconStyle[]> mAllowedIconStyles = new MutableLiveData<>();


    private LiveData<ListItem> mTag;
    private LiveData<ListItem> mIcon;
    private LiveData<ListItem> mIconText;
    private LiveData<ListItem> mIconColor;


    public CreateShortcutVM(Application application) {
        super(application);

        mStoragePermission.setValue(true);
        mCopyProgress.setValue(false);

        mWallpaper.setValue(new ColorDrawable(application.getColor(R.color.grey)));
        // The first style offered for a null MIME type is the default until a shortcut arrives.
        mIconStyle.setValue(IconStyle.forMimeType(null)[0]);

        // Each map runs only while its result is observed, and again on every new shortcut. A null
        // shortcut yields an empty string instead of failing.
        mTag = Transformations.map(mShortcut, (Function1<Shortcut, ListItem>) (shortcut) -> new ListItem(R.drawable.create_tag, getApplication().getString(R.string.create_item_name), shortcut != null ? shortcut.getName() : ""));
        // style must not be null here, because getName() is called on it directly.
        mIcon = Transformations.map(mIconStyle, (Function1<IconStyle, ListItem>) (style) -> new ListItem(R.drawable.create_icon, getApplication().getString(R.string.create_item_icon), getApplication().getString(style.getName())));

        mIconText = Transformations.map(mShortcut, (Function1<Shortcut, ListItem>) (shortcut) -> new ListItem(R.drawable.create_icon_text, getApplication().getString(R.string.create_item_icon_text), shortcut != null ? shortcut.getIconText() : ""));
        // The text is a fixed row of dots, and the shortcut's icon color is passed as an extra
        // value, or null when there is no shortcut.
        mIconColor = Transformations.map(mShortcut, (Function1<Shortcut, ListItem>) (shortcut) -> new ListItem(R.drawable.create_icon_color, getApplication().getString(R.string.create_item_icon_color), "●●●", shortcut != null ? shortcut.getIconColor() : null));
    }


    /**
     * Updates state of copying.
     *
     * @param fileCopied true once the shortcut file was copied
     */
    public void setProgress(Boolean fileCopied) {
        // postValue lets the copy task report from a background thread. Observers get the value
        // later on the main thread, so getValue may still return the old flag right after this
        // call.
        mCopyProgress.postValue(fileCopied);
    }


    /**
     * @return indication whether shortcut file was already copied
     */

    public MutableLiveData<Boolean> getCopyProgress() {
        return mCopyProgress;
    }


    public MutableLiveData<Shortcut> getShortcut() {
        return mShortcut;
    }

    public void setShortcut(Shortcut shortcut) {
        mShortcut.setValue(shortcut);

        // Only the first shortcut decides the allowed and initial styles; later calls just replace
        // the value.
        if (mAllowedIconStyles.getValue() == null) {
            IconStyle[] styles = IconStyle.forMimeType(shortcut.getMimeType());
            mAllowedIconStyles.setValue(styles);

            // Example: a type with no drawable of its own and a non-empty icon text starts as
            // TEXT, while a type with a drawable starts with the first allowed style.
            if (!MimeTypeExtensions.hasDrawable(shortcut.getMimeType(), getApplication()) && !TextUtils.isEmpty(shortcut.getIconText())) {
                setIconStyle(IconStyle.TEXT);
            } else {
                setIconStyle(styles[0]);
            }

            // A style the shortcut already carries wins over the choice above.
            if (shortcut.getIconStyle() != null) {
                setIconStyle(shortcut.getIconStyle());
            }
        }
    }

    public MutableLiveData<Drawable> getWallpaper() {
        return mWallpaper;
    }

    public void setWallpaper(Drawable wallpaper) {
        // postValue, so a wallpaper can be delivered from a background thread.
        mWallpaper.postValue(wallpaper);
    }

    public MutableLiveData<IconStyle> getIconStyle() {
        return mIconStyle;
    }

    public void setIconStyle(IconStyle style) {
        // setValue, so this must be called on the main thread. Each call fires the activity's
        // onIconStyleChanged, which regenerates the preview.
        mIconStyle.setValue(style);
    }

    public void setIconPreview(Bitmap bitmap) {
        mIconPreview.setValue(bitmap);
    }

    public LiveData<ListItem> getTag() {
        return mTag;
    }

    public LiveData<ListItem> getIcon() {
        return mIcon;
    }

    public LiveData<ListItem> getIconColor() {
        return mIconColor;
    }

    public LiveData<ListItem> getIconText() {
        return mIconText;
    }

    public MutableLiveData<Bitmap> getIconPreview() {
        return mIconPreview;
    }

    public MutableLiveData<Boolean> getSaveClicked() {
        return mSaveClicked;
    }

    public LiveData<IconStyle[]> getAllowedIconStyles() {
        return mAllowedIconStyles;
    }

    public void setSaveClicked(boolean saveClicked) {
        // Main thread only. The activity's observer reacts to every value, including a repeated
        // true.
        mSaveClicked.setValue(saveClicked);
    }

    public void setStoragePermission(boolean permissionGranted) {
        mStoragePermission.setValue(permissionGranted);
    }

    public MutableLiveData<Boolean> getStoragePermission() {
        return mStoragePermission;
    }
}
