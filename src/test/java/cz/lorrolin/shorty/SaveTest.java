/*
 * Tests what follows the create screen's done button: the pin request handed to ShortcutManager,
 * the wait for a copy still in progress, the launcher's confirmation broadcast, and removal of
 * file and database row when the screen is left unpinned. It also runs FileCleanupJob directly on
 * rows written by saved, some pinned and some still being edited. Each test starts with a fresh
 * database and ample free space, and relies on Host.settle to let the copy thread, Room and the
 * main looper finish between steps.
 */
package cz.lorrolin.shorty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.async.FileCleanupJob;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.db.ShortcutDao;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.util.Shortcuts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Saving from the create screen: the pin request, the launcher's confirmation, leaving unpinned,
 * and the periodic cleanup of shortcuts that are no longer pinned.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    @Rule
    public TemporaryFolder sender = new TemporaryFolder();

    /**
     * Robolectric's application, whose ShortcutManager, JobScheduler and broadcast record are the
     * ones the app under test uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.newDatabase();
        Host.freeBlocks(1 << 20);
    }

    private static void clickDone(CreateShortcutActivity activity) throws InterruptedException {
        // The top bar is an included layout with its own binding, read from its root view; its end
        // icon is the done button.
        IncludeTopBarBinding bar = DataBindingUtil.getBinding(activity.findViewById(R.id.top_bar));
        bar.iconEnd.performClick();
        Host.settle();
    }

    private static JobInfo cleanupJob() {
        // Null when the cleanup job has not been scheduled under FileCleanupJob.ID.
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(FileCleanupJob.ID);
    }

    @Test
    public void saveDuringCopyWaitsForItThenAsksLauncherToPinShortcutOpeningItsId() throws Exception {
        File notes = sender.newFile("notes.txt");
        Files.write(notes.toPath(), "Buy milk".getBytes());
        // The provider answers the name and type queries, while reads through openInputStream get
        // the stream registered for the URI below.
        Uri uri = SenderProvider.serve(notes);
        // The sender's bytes arrive only once the test lets them.
        CountDownLatch arrive = new CountDownLatch(1);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FilterInputStream(new ByteArrayInputStream("Buy milk".getBytes())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                try {
                    // Each read blocks on the latch for up to 10 seconds, so the copy is held
                    // until countDown; an interrupt is turned into an InterruptedIOException so
                    // the reader sees an I/O failure.
                    arrive.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                return super.read(b, off, len);
            }
        });
        Intent send = new Intent(Intent.ACTION_SEND);
        // Only clip data is set, with no type or EXTRA_STREAM, so the URI comes from the clip item
        // alone.
        send.setClipData(ClipData.newRawUri(null, uri));
        CreateShortcutActivity activity = ShareTest.share(send);
        Shortcut shortcut = ShareTest.shortcutOf(activity);

        // Done while the copy is blocked shows a progress icon in the top bar and the copying
        // toast, and nothing is pinned yet.
        clickDone(activity);
        assertEquals(Integer.valueOf(R.drawable.progress_bar), activity.getTopBarVM().getEndIcon().getValue());
        assertEquals(app.getString(R.string.create_copying), ShadowToast.getTextOfLatestToast());
        ShortcutManager launcher = app.getSystemService(ShortcutManager.class);
        assertTrue(launcher.getPinnedShortcuts().isEmpty());

        // Releasing the latch lets the copy finish, and the pin request follows without another
        // tap.
        arrive.countDown();
        Host.settle();
        List<ShortcutInfo> pinned = launcher.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        ShortcutInfo pin = pinned.get(0);
        assertEquals(shortcut.getId(), pin.getId());
        // Both labels are the file name without its extension.
        assertEquals("notes", pin.getShortLabel().toString());
        assertEquals("notes", pin.getLongLabel().toString());
        // The pinned icon matches the view model's preview pixel for pixel.
        assertTrue(new ViewModelProvider(activity).get(CreateShortcutVM.class).getIconPreview().getValue().sameAs(shadowOf(pin.getIcon()).getBitmap()));
        assertEquals(Intent.ACTION_VIEW, pin.getIntent().getAction());
        // The pin's intent opens the shortcut by its id through the open URI.
        assertEquals(Uri.parse("shorty://open/?shortcut_id=" + shortcut.getId()), pin.getIntent().getData());
        assertEquals("Buy milk", new String(Files.readAllBytes(Shortcuts.getFile(activity, shortcut.getFilename()).toPath())));
        // The first log under the analytics tag records the creation with its MIME type.
        assertEquals("shortcut_created mime_type=text/plain", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void confirmedPinKeepsShortcutClosesScreenAndSchedulesCleanupOnce() throws Exception {
        CreateShortcutActivity activity = ShareTest.share(ShareTest.text("Buy milk"));
        Shortcut shortcut = ShareTest.shortcutOf(activity);

        // The launcher answers through the IntentSender it was handed.
        clickDone(activity);
        // After that one click the screen is finishing and the row is no longer marked as editing.
        assertTrue(activity.isFinishing());
        assertFalse(Host.value(AppDatabase.get(app).shortcuts().findById(shortcut.getId())).isEditing());
        JobInfo job = cleanupJob();
        assertNotNull(job);
        assertEquals(FileCleanupJob.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        // The cleanup runs every 4 hours, 14,400,000 ms, and is persisted across reboots.
        assertEquals(TimeUnit.HOURS.toMillis(4), job.getIntervalMillis());
        assertTrue(job.isPersisted());

        List<Intent> confirmations = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent is the launcher's confirmation; replaying it leaves the pending
        // job the very same object, so no second job is scheduled.
        app.sendBroadcast(confirmations.get(confirmations.size() - 1));
        Host.settle();
        assertSame(job, cleanupJob());
    }

    @Test
    public void leavingWithoutPinningCleansUpShortcutFileAndRow() throws Exception {
        // The controller is kept so the activity can be taken through pause, stop and destroy by
        // hand.
        ActivityController<CreateShortcutActivity> screen = Robolectric.buildActivity(CreateShortcutActivity.class, ShareTest.text("Buy milk")).setup();
        Host.settle();
        Shortcut shortcut = ShareTest.shortcutOf(screen.get());
        File file = Shortcuts.getFile(app, shortcut.getFilename());
        assertTrue(file.exists());

        // Back without pinning, followed by the full teardown, must delete both the copied file
        // and the editing row.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        Host.settle();
        assertFalse(file.exists());
        assertNull(Host.value(AppDatabase.get(app).shortcuts().findById(shortcut.getId())));
    }

    @Test
    public void cleanupJobRemovesUnpinnedSavedShortcutsAndPassesOnTheRerunFlag() throws Exception {
        FileCleanupJob job = Robolectric.setupService(FileCleanupJob.class);
        // The parameters are built directly, with the job's ID and every other field empty or
        // false.
        JobParameters params = new JobParameters(null, null, FileCleanupJob.ID, null, null, null, 0, false, false, false, null, null, null);
        // Nothing saved: no work and no rerun.
        assertTrue(job.onStartJob(params));
        Host.settle();
        // With no rows the job finishes at once and asks for no reschedule.
        assertTrue(shadowOf(job).getIsJobFinished());
        assertFalse(shadowOf(job).getIsRescheduleNeeded());

        // Three rows not being edited and one still being edited; only the third is pinned below.
        Shortcut gone = saved(false), alsoGone = saved(false), pinned = saved(false), editing = saved(true);
        // Pins the shortcut under its own id, with the short label and intent that a pinned
        // ShortcutInfo needs.
        app.getSystemService(ShortcutManager.class).requestPinShortcut(
                new ShortcutInfo.Builder(app, pinned.getId()).setShortLabel("kept").setIntent(new Intent(Intent.ACTION_VIEW)).build(), null);

        job.onStartJob(params);
        Host.settle();
        // Rows neither pinned nor being edited lose both their file and their row.
        for (Shortcut s : new Shortcut[]{gone, alsoGone}) {
            assertFalse(Shortcuts.getFile(app, s.getFilename()).exists());
            assertNull(Host.value(AppDatabase.get(app).shortcuts().findById(s.getId())));
        }
        // The pinned row and the row still being edited keep both.
        for (Shortcut s : new Shortcut[]{pinned, editing}) {
            assertTrue(Shortcuts.getFile(app, s.getFilename()).exists());
            assertNotNull(Host.value(AppDatabase.get(app).shortcuts().findById(s.getId())));
        }
        // The one row left matches the one pinned shortcut: no rerun.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
    }

    /**
     * A shortcut saved with its file, as the create screen leaves it.
     */
    private Shortcut saved(boolean editing) throws Exception {
        Shortcut shortcut = new Shortcut();
        shortcut.setEditing(editing);
        // The one-byte file is written under the new shortcut's filename before its row exists, as
        // a saved shortcut has both.
        Files.write(Shortcuts.getFile(app, shortcut.getFilename()).toPath(), new byte[]{1});
        ShortcutDao dao = AppDatabase.get(app).shortcuts();
        // Room by default refuses database access on the main thread, so the insert runs on its
        // own thread and join waits until it is stored.
        Thread worker = new Thread(() -> dao.create(shortcut));
        worker.start();
        worker.join();
        return shortcut;
    }
}
