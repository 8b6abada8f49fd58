package cz.lorrolin.shorty.create.model;

import androidx.annotation.StringRes;

import cz.lorrolin.shorty.R;

/**
 * Available styles of a shortcut icon
 */
public enum IconStyle {
    IMAGE_PREVIEW(false, R.string.icon_style_image),
    THUMBNAIL(false, R.string.icon_style_icon),
    TEXT(true, R.string.icon_style_text);

    private boolean mIsEditable;
    private int mName;

    /**
     * name is a string resource id, not display text. It must be resolved through a Context before
     * it is shown.
     */
    IconStyle(boolean isEditable, @StringRes int name) {
        this.mIsEditable = isEditable;
        this.mName = name;
    }

    /**
     * Whether style can be edited (text, emoji, ...) or not (generated icons, image thumbnail, ...)
     */
    public boolean isEditable() {
        return mIsEditable;
    }

    /**
     * @return Name string resource
     */
    @StringRes
    public int getName() {
        return mName;
    }

    /**
     * Returns possible styles for given mime type
     *
     * @param type Mime type
     * @return Array of available IconStyle values
     */
    public static IconStyle[] forMimeType(String type) {
        // A null type falls back to the non-image list. The prefix check is case-sensitive:
        // "image/png" gets IMAGE_PREVIEW first, "Image/png" does not.
        if (type != null && type.startsWith("image")) {
            // A new array is built on each call, so callers may reorder or modify it.
            return new IconStyle[]{IMAGE_PREVIEW, THUMBNAIL, TEXT};
        } else {
            return new IconStyle[]{THUMBNAIL, TEXT};
        }
    }
}
