/*
 * A shortcut's record as Room stores it: id, display name, MIME type, and the text, color, bitmap,
 * size and style of its icon. setName and setMimeType work together: they strip a file extension
 * from the name, derive the MIME type from that extension when none is set, and fill icon text and
 * color from the type. Subclasses supply the bytes through getContent, which here yields an empty
 * stream. getFilename returns the id, which names the stored content file.
 */
package cz.lorrolin.shorty.shortcut;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.crypto.RandomString;
import cz.lorrolin.shorty.icon.MimeTypeExtensions;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * Shortcut that is going to be used
 */
@Entity
public class Shortcut {

    /**
     * Room's primary key and also the content file name, so it must not change once content is
     * stored.
     */
    @PrimaryKey
    @NonNull
    private String mId;

    private String mName;
    private String mMimeType;
    private boolean mEditing;

    private Integer mIconColor;
    private String mIconText;
    private String mIconBitmap;
    private Integer mSize;
    private IconStyle mIconStyle;


    @Ignore
    public Shortcut() {
        mId = RandomString.get();
        mEditing = true;
    }

    public Shortcut(String id) {
        mId = id;
    }

    /**
     * Takes the name as it is, without the rules of setName, as a stored row holds it
     */
    @Ignore
    protected Shortcut(String id, String name) {
        mId = id;
        mName = name;
    }

    /**
     * Icon text is derived only while it is still null, so an earlier value wins. The color, by
     * contrast, is overwritten on every call that has a context, even with a null type.
     */
    @CallSuper
    public void setMimeType(@Nullable String mimeType, Context context) {
        mMimeType = mimeType;
        if (mIconText == null) {
            if (mimeType != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                mIconText = mime.getExtensionFromMimeType(mimeType);
            }
        }
        if (context != null) {
            mIconColor = MimeTypeExtensions.getColor(mimeType, context);
        }
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(@Nullable String name) {
        setName(name, null, null);
    }

    /**
     * When name is null and a context exists, callee is used, or else the R.string.shortcut text.
     * With no context a null name stays null, but icon text still gets its default.
     */
    public void setName(@Nullable String name, @Nullable Context context, @Nullable String callee) {
        if (name == null && context != null) {
            if (callee != null) {
                name = callee;
            } else {
                name = context.getString(R.string.shortcut);
            }
        }

        if (mMimeType != null && name != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String extension = mime.getExtensionFromMimeType(mMimeType);

            final int lastDot = name.lastIndexOf('.');
            // Example: if the type maps to extension pdf, report.pdf becomes report while
            // report.txt is kept whole. If the type maps to no extension, report.txt becomes
            // report, and txt becomes the icon text when none is set.
            if (extension != null) {
                name = name.replaceAll("\\." + Pattern.quote(extension) + "$", "");
            } else if (name.contains(".")) {
                if (mIconText == null) {
                    mIconText = name.substring(lastDot + 1);
                }
                name = name.substring(0, lastDot);
            }

        } else if (mMimeType == null && name != null) { // we are not sure with mimetype
            // With no type, the last suffix decides: archive.tar.gz asks MimeTypeMap about gz and
            // is renamed archive.tar.
            if (name.contains(".")) {
                final int lastDot = name.lastIndexOf('.');
                MimeTypeMap mime = MimeTypeMap.getSingleton();

                String extension = name.substring(lastDot + 1);
                // setMimeType may already fill icon text from the type's own extension, which then
                // wins over the name's suffix below.
                setMimeType(mime.getMimeTypeFromExtension(extension), context);

                if (mIconText == null)
                    mIconText = name.substring(lastDot + 1);
                name = name.substring(0, lastDot);
            }
        }

        if (mIconText == null) {
            mIconText = getDefaultIcon();
        }

        mName = name;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(@Nullable String mimeType) {
        setMimeType(mimeType, null);
    }

    public void setEditing(boolean value) {
        mEditing = value;
    }

    public boolean isEditing() {
        return mEditing;
    }

    public String getFilename() {
        return mId;
    }

    public Integer getIconColor() {
        return mIconColor;
    }

    public void setIconColor(Integer iconColor) {
        mIconColor = iconColor;
    }

    public String getIconText() {
        return mIconText;
    }

    public void setIconText(String iconText) {
        mIconText = iconText;
    }

    public String getIconBitmap() {
        return mIconBitmap;
    }

    public void setIconBitmap(String iconBitmap) {
        mIconBitmap = iconBitmap;
    }

    public Integer getSize() {
        return mSize;
    }

    public void setIconStyle(IconStyle iconStyle){
        mIconStyle = iconStyle;
    }

    public IconStyle getIconStyle(){
        return mIconStyle;
    }

    public void setSize(Integer size) {
        mSize = size;
    }

    public InputStream getContent(Context context) {
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shortcut)) return false;

        Shortcut shortcut = (Shortcut) o;

        // Equality and hashCode use id, name, icon color, icon text, icon bitmap and icon style.
        // MIME type, size and editing state take no part.
        if (!mId.equals(shortcut.mId)) return false;
        if (mName != null ? !mName.equals(shortcut.mName) : shortcut.mName != null) return false;

        if (mIconColor != null ? !mIconColor.equals(shortcut.mIconColor) : shortcut.mIconColor != null)
            return false;
        if (mIconText != null ? !mIconText.equals(shortcut.mIconText) : shortcut.mIconText != null)
            return false;
        if (mIconBitmap != null ? !mIconBitmap.equals(shortcut.mIconBitmap) : shortcut.mIconBitmap != null)
            return false;
        return mIconStyle == shortcut.mIconStyle;
    }

    @Override
    public int hashCode() {
        int result = mId.hashCode();
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mIconColor != null ? mIconColor.hashCode() : 0);
        result = 31 * result + (mIconText != null ? mIconText.hashCode() : 0);
        result = 31 * result + (mIconBitmap != null ? mIconBitmap.hashCode() : 0);
        result = 31 * result + (mIconStyle != null ? mIconStyle.hashCode() : 0);
        return result;
    }

    /*
    Icon text used when no other icon text is known
     */
    private String getDefaultIcon() {
        return String.valueOf(Character.toChars(0x1F984));
    }


}
