/*
 * Holds the data for one row: a fixed icon resource and title, a subtitle that can be replaced
 * later, and an optional text color.
 */
package cz.lorrolin.shorty.create.model;

import androidx.annotation.Nullable;

/**
 * Model of a single list item
 */
public class ListItem {

    private final int mIcon;
    private final String mTitle;
    private String mSubtitle;
    /**
     * Boxed Integer so that null can mean no color override.
     */
    private Integer mTextColor;

    public ListItem(int icon, String title, String subtitle, @Nullable Integer color) {
        this.mIcon = icon;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mTextColor = color;
    }

    /**
     * Leaves mTextColor null, so getTextColor() returns null for rows built this way.
     */
    public ListItem(int icon, String title, String subtitle) {
        this.mIcon = icon;
        this.mTitle = title;
        this.mSubtitle = subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }
}
