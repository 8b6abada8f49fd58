/*
 * Holds a fixed title plus a changeable text value, an optional icon resource id and an optional
 * icon click listener. Views that need to look like a text field read these values.
 */
package cz.lorrolin.shorty.create.model;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * This class emulates behaviour of {@link android.widget.EditText} anywhere where EditText
 * cannot be used.
 */
public class FakeEditTextModel {

    private final String mTitle;
    private String mValue;
    /**
     * Boxed Integer so that null can mean no icon, which a primitive int could not express.
     */
    private Integer mIcon;
    private View.OnClickListener mOnIconClick;

    /**
     * Leaves value, icon and listener null until the setters fill them.
     */
    public FakeEditTextModel(String title) {
        this.mTitle = title;
    }

    public FakeEditTextModel(String title, String value, @Nullable Integer icon, @Nullable View.OnClickListener onIconClick) {
        this.mTitle = title;
        this.mValue = value;
        this.mIcon = icon;
        this.mOnIconClick = onIconClick;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getValue() {
        return mValue;
    }

    @Nullable
    public Integer getIcon() {
        return mIcon;
    }

    @Nullable
    public View.OnClickListener getOnIconClick() {
        return mOnIconClick;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public void setIcon(@Nullable Integer icon) {
        this.mIcon = icon;
    }

    public void setOnIconClick(@Nullable View.OnClickListener onIconClick) {
        this.mOnIconClick = onIconClick;
    }
}
