/*
 * Background task that streams a shortcut's content into the file named by its filename and
 * reports the outcome to the view model.
 */
package cz.lorrolin.shorty.create.async;

import android.content.Context;
import android.os.AsyncTask;

import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.util.Shortcuts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the shortcut's content into its file in app storage
 */
public class CopyContentTask extends AsyncTask<Void, Void, Void> {

    private CreateShortcutVM mVM;
    private InputStream mInputStream;
    private File mOutputFile;

    /**
     * The input stream and the target file are resolved when the task is constructed, on the
     * creating thread, not in the background.
     */
    public CopyContentTask(Context context, CreateShortcutVM vm, Shortcut shortcut) {
        mVM = vm;
        mInputStream = shortcut.getContent(context);
        mOutputFile = Shortcuts.getFile(context, shortcut.getFilename());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Copies in 1024-byte chunks until read returns -1. Progress is set to true on success and
        // to null on an IOException.
        try (OutputStream stream = new FileOutputStream(mOutputFile)){
            byte[] readData = new byte[1024];

            int read = 0;
            while ((read = mInputStream.read(readData)) != -1) {
                stream.write(readData, 0, read);
            }

            mVM.setProgress(true);
        } catch (IOException ex) {
            ex.printStackTrace();
            mVM.setProgress(null);
        }

        // The input stream is closed after either outcome, and a failed close is ignored.
        try {
            mInputStream.close();
        } catch (IOException ex) {

        }

        return null;
    }
}
