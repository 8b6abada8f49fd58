/*
 * Stands in for the content provider of a sending app, serving local files addressed by their
 * absolute path in the URI. serve registers the provider with Robolectric under AUTHORITY and
 * builds that URI; query, getType and openFile then map the URI's path back to the same File. The
 * write operations do nothing.
 */
package cz.lorrolin.shorty;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

/**
 * Plays the app that shares a file: its provider answers name, size and MIME type and opens the bytes.
 */
public class SenderProvider extends ContentProvider {

    /**
     * Robolectric routes the resolver's calls by this authority, so it must match the URIs that
     * serve builds.
     */
    public static final String AUTHORITY = "cz.lorrolin.shorty.test.sender";

    /**
     * Registers the provider and returns the content URI under which it serves {@code file}.
     */
    public static Uri serve(File file) {
        Robolectric.setupContentProvider(SenderProvider.class, AUTHORITY);
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // One row is returned, filled only for the columns it knows and null for any other; a
        // projection of DISPLAY_NAME and SIZE for a file report.pdf gives the name "report.pdf"
        // and the file's length.
        File file = new File(uri.getPath());
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case OpenableColumns.DISPLAY_NAME: row[i] = file.getName(); break;
                case OpenableColumns.SIZE: row[i] = file.length(); break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = getType(uri); break;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The type is guessed from the file name's extension; a name with no known extension gives
        // null, as a sender that knows no type would answer.
        return URLConnection.guessContentTypeFromName(uri.getPath());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is opened read-only whatever mode is asked.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
