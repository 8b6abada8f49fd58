/*
 * Shortcut whose content is already stored in a file named by its id, plus a thumbnail published
 * as LiveData. loadThumbnail draws the icon and posts it for observers, and getContent opens the
 * stored file.
 */
package cz.lorrolin.shorty.shortcut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Ignore;

import cz.lorrolin.shorty.icon.generator.IconStrategy;
import cz.lorrolin.shorty.util.Shortcuts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Precreated
 */
public class SavedShortcut extends Shortcut {
    @Ignore
    private MutableLiveData<Drawable> mThumbnail = new MutableLiveData<>();

    @Ignore
    public SavedShortcut( String id) {
        super(id);
    }

    /**
     * Room reads a row through this one, so the stored name comes back as it was saved
     */
    public SavedShortcut(String id, String name) {
        super(id, name);
    }

    public LiveData<Drawable> getThumbnail() {
        return mThumbnail;
    }


    /**
     * Generates an adaptive icon thumbnail in the shortcut's icon style and posts it
     */
    @WorkerThread
    public void loadThumbnail(@NonNull IconStrategy strategy, @NonNull Context context) {
        strategy.switchTo(getIconStyle());
        Bitmap bitmap = strategy.generateIcon(this);
        Icon icon = Icon.createWithAdaptiveBitmap(bitmap);

        // postValue delivers on the main thread, which lets this run on a worker; if several posts
        // land before dispatch, only the last value reaches observers.
        mThumbnail.postValue(icon.loadDrawable(context));
    }


    @Override
    public InputStream getContent(Context context) {
        final File fileOfCache = Shortcuts.getFile(context, getFilename());
        // Shortcuts.getFile may point into the cache directory or the shortcuts folder. A missing
        // or unreadable file, or a failed open, yields the empty stream of Shortcut instead of an
        // exception.
        if (fileOfCache.canRead() && fileOfCache.exists()) {
            try {
                return new FileInputStream(fileOfCache);
            } catch (FileNotFoundException e) {
                return super.getContent(context);
            }
        } else {
            return super.getContent(context);
        }
    }
}
