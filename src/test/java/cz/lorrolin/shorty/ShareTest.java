package cz.lorrolin.shorty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.fragment.CreateShortcutFragment;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.util.Shortcuts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.Arrays;

/**
 * Sharing to Shorty: what reaches CreateShortcutActivity becomes a shortcut, or an error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void setUp() {
        Host.newDatabase();
        Host.freeBlocks(1 << 20);
    }

    static CreateShortcutActivity share(Intent intent) throws InterruptedException {
        CreateShortcutActivity activity = Robolectric.buildActivity(CreateShortcutActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    static Shortcut shortcutOf(CreateShortcutActivity activity) {
        return new ViewModelProvider(activity).get(CreateShortcutVM.class).getShortcut().getValue();
    }

    @Test
    public void sharedTextOpensCreateScreenSavedAsEditingWithItsContentCopied() throws Exception {
        CreateShortcutActivity activity = share(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Buy milk"));

        assertTrue(activity.getCurrentFragment() instanceof CreateShortcutFragment);
        assertTrue(Host.texts(activity.getWindow().getDecorView()).containsAll(
                Arrays.asList("New shortcut", "Name", "Icon", "Icon text", "Icon colour")));
        Shortcut shortcut = shortcutOf(activity);
        assertEquals("text/plain", shortcut.getMimeType());
        assertTrue(Host.value(AppDatabase.get(activity).shortcuts().findById(shortcut.getId())).isEditing());
        assertEquals("Buy milk", new String(Files.readAllBytes(Shortcuts.getFile(activity, shortcut.getFilename()).toPath())));
    }
}
