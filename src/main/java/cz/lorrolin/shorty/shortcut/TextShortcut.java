/*
 * Shortcut whose content is a string held in memory and served as its bytes; null text gives an
 * empty stream.
 */
package cz.lorrolin.shorty.shortcut;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * It has content too
 */
public class TextShortcut extends Shortcut {
    private String mContent;

    public void setContent(String content) {
        mContent = content;
    }


    @Override
    public InputStream getContent(Context context) {
        // getBytes encodes with the platform default charset.
        return new ByteArrayInputStream(mContent == null ? new byte[0] : mContent.getBytes());
    }

}
