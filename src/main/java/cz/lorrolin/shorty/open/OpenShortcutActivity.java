/*
 * Resolves a shortcut id carried in the launching intent's data URI into a stored file and hands
 * that file to another app through a view intent. Both onCreate and onNewIntent pass the intent to
 * onNewShortcut, which reads the id query parameter and observes the database lookup.
 * onShortcutLoaded then builds the view intent and finishes the activity whatever the outcome. A
 * missing id, missing row or missing file all show the same not-found toast.
 */
package cz.lorrolin.shorty.open;

import android.content.ActivityNotFoundException;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.ShortyFileProvider;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.util.Shortcuts;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Opens file requested by URI
 */
public class OpenShortcutActivity extends AppCompatActivity {

    public static final String ARG_SHORTCUT_ID = "shortcut_id";
    public static final String URI_BASE = String.format("shorty://open/?%s=", ARG_SHORTCUT_ID);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewShortcut(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance receives another launch, and handles it the same way as
        // onCreate.
        onNewShortcut(intent);
    }

    private void onNewShortcut(Intent intent) {
        final String id = getShortcutId(intent);
        if (id != null) {
            // The row arrives asynchronously through LiveData bound to this activity's lifecycle,
            // so finishing is left to onShortcutLoaded.
            AppDatabase.get(this).shortcuts().findById(id).observe(this, this::onShortcutLoaded);
        } else {
            onError();
            finish();
        }
    }

    public void onShortcutLoaded(Shortcut shortcut) {
        if (shortcut != null) {
            File file = Shortcuts.getFile(this, shortcut.getFilename());
            if (file.exists()) {
                // The file goes out as a content URI from the app's FileProvider, with the package
                // name as the authority, rather than as a raw path.
                Intent intent = getResultIntent(ShortyFileProvider.getUriForFile(this, getPackageName(), file), file, shortcut);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no installed app handles the intent, a short toast is shown instead; the
                    // activity still finishes below.
                    Toast.makeText(this, getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
                }
            } else {
                onError();
            }
        } else {
            onError();
        }

        // Reached on every branch, so the activity closes after one lookup result.
        finish();
    }

    private Intent getResultIntent(Uri uri, File file, Shortcut shortcut) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // For a URI-list shortcut the link is stored as the file's text, so the view intent
        // targets that parsed text without an explicit type.
        if (ClipDescription.MIMETYPE_TEXT_URILIST.equals(shortcut.getMimeType())) {
            intent.setData(Uri.parse(getContents(file)));
        } else {
            intent.setDataAndType(uri, shortcut.getMimeType());
        }
        // The read grant lets the receiving app open the content URI; NEW_TASK starts the target
        // in a task of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void onError() {
        Toast.makeText(
                this,
                getString(R.string.open_error_file_not_found),
                Toast.LENGTH_LONG
        ).show();
    }

    public String getShortcutId(Intent intent) {
        // A null intent, or one without data, yields null, which onNewShortcut treats as an error.
        Uri data = intent != null ? intent.getData() : null;
        if (data != null) {
            return data.getQueryParameter(ARG_SHORTCUT_ID);
        } else {
            return null;
        }
    }

    private String getContents(File file) {
        try {
            // Decodes the whole file as UTF-8 in memory; on IOException it prints the stack trace
            // and returns null.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


}
