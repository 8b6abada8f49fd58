/*
 * Shortcut whose content is read from a Uri through the ContentResolver. It falls back to the
 * empty stream of Shortcut when the resolver returns null or reports the Uri missing.
 */
package cz.lorrolin.shorty.shortcut;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class UriShortcut extends Shortcut {
    private Uri mContent;


    public void setContent(Uri uri) {
        mContent = uri;
    }

    @Override
    public InputStream getContent(Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(mContent);
            if (in != null) {
                return in;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return super.getContent(context);
    }


}
