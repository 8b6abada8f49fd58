/*
 * Starts one screen of the app the way Android would and prints what it shows, for a run by hand
 * rather than as a check. The screen system property picks the share screen, the open screen or,
 * by default, the read screen, and the text, file and id properties give its input. After the
 * activity is set up and the work settles, it prints every text shown, the latest toast and any
 * activity started, then writes a PNG of the window to target/launch.png when the window has a
 * size. It asserts nothing.
 */
package cz.lorrolin.shorty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.open.OpenShortcutActivity;
import cz.lorrolin.shorty.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: plays Android's part for one screen. Left out of the plain test run; started with
 * {@code mvn -q test -Dtest=Launch -Dscreen=read|share|open} (share takes -Dtext or -Dfile, open takes -Did).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Host.freeBlocks(1 << 20);
        Activity activity;
        switch (System.getProperty("screen", "read")) {
            case "share":
                Intent send = new Intent(Intent.ACTION_SEND);
                if (System.getProperty("file") != null) {
                    // The file is served through SenderProvider from its absolute path, which the
                    // provider reads back from the URI, and is sent both as clip data and as
                    // EXTRA_STREAM.
                    Uri uri = SenderProvider.serve(new File(System.getProperty("file")).getAbsoluteFile());
                    send.setClipData(ClipData.newRawUri(null, uri));
                    send.putExtra(Intent.EXTRA_STREAM, uri);
                } else {
                    // Without a file the share is text, empty when no text property is given.
                    send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty("text", ""));
                }
                activity = Robolectric.buildActivity(CreateShortcutActivity.class, send).setup().get();
                break;
            case "open":
                // The id is appended to URI_BASE; with no id property the bare base is opened.
                Uri open = Uri.parse(OpenShortcutActivity.URI_BASE + System.getProperty("id", ""));
                activity = Robolectric.buildActivity(OpenShortcutActivity.class, new Intent(Intent.ACTION_VIEW, open)).setup().get();
                break;
            default:
                activity = Robolectric.buildActivity(ReadActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        }
        Host.settle();

        View window = activity.getWindow().getDecorView();
        Host.texts(window).forEach(System.out::println);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started);
        }

        // A window that has not been laid out has zero size, and a bitmap cannot be created with
        // zero width or height, so the picture is skipped then; the path is relative to the
        // working directory.
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
