package cz.lorrolin.shorty;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import cz.lorrolin.shorty.db.AppDatabase;

import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * What Android gives the app in these tests: free internal space, time for background work, and a
 * new database for each test (Robolectric keeps static fields from one test to the next).
 */
public class Host {

    /**
     * Registers the internal data partition with {@code blocks} free blocks of 4 KB.
     */
    public static void freeBlocks(int blocks) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks);
    }

    /**
     * Lets the main looper and the app's background threads (copying, Room) finish their work.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Forgets the database of the test before, whose files are gone.
     */
    public static void newDatabase() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
    }

    /**
     * The value that a LiveData (such as a Room query) delivers once the work settles.
     */
    public static <T> T value(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        settle();
        return data.getValue();
    }

    /**
     * Every text shown under {@code view}, top to bottom.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
