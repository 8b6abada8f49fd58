/*
 * Resolves the file that holds a shortcut's content by key. A copy in the cache directory wins;
 * otherwise the path is in a shortcuts folder under the app's files directory.
 */
package cz.lorrolin.shorty.util;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public class Shortcuts {

    public static File getFile(@NonNull Context context, @NonNull String key) {
        File dir = getFilesDirectory(context);

        File newFile = new File(dir, key);
        File cacheFile = new File(context.getCacheDir(), key);

        if (cacheFile.exists()) {
            return cacheFile;
        } else {
            return newFile;
        }
    }

    /**
     * All files
     * @return directory that holds shortcut files, or the cache directory if it cannot be created
     */
    private static File getFilesDirectory(@NonNull Context context) {
        File filesDir = new File(context.getFilesDir(), "shortcuts");
        if (!filesDir.exists()) {
            // If the folder can't be made, the cache directory stands in, and getFile then returns
            // the same path either way.
            if (!filesDir.mkdir()) {
                return context.getCacheDir();
            }
        }

        return filesDir;
    }

}
