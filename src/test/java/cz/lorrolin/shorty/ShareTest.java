/*
 * Starts CreateShortcutActivity with various ACTION_SEND intents and checks what the view model
 * makes of each: the shortcut's name, MIME type, size, colour, icon text and style, its copied
 * content in the app's storage, or the error screen shown instead. share, shortcutOf, text and
 * file are package-level so that CustomizeTest and SaveTest reuse them, and share settles before
 * returning, so each caller gets a screen whose copying and database work are done. Files come
 * from a temporary folder and reach the activity through SenderProvider, as from another app.
 */
package cz.lorrolin.shorty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.fragment.CreateShortcutFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutInvalidFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutUnsupportedFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutVeryVeryFatFragment;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.db.AppDatabase;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

/**
 * Sharing to Shorty: what reaches CreateShortcutActivity becomes a shortcut, or an error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public TemporaryFolder sender = new TemporaryFolder();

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
        // A new ViewModelProvider on the same activity returns the view model the activity already
        // holds, so this is the shortcut the screen shows.
        return vmOf(activity).getShortcut().getValue();
    }

    private static CreateShortcutVM vmOf(CreateShortcutActivity activity) {
        return new ViewModelProvider(activity).get(CreateShortcutVM.class);
    }

    static Intent text(String text) {
        // A text share carries text/plain and the content in EXTRA_TEXT.
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** A file shared the way a sender app shares it: a clip item with its provider's content URI. */
    static Intent file(File file) {
        Uri uri = SenderProvider.serve(file);
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri);
        send.setClipData(ClipData.newRawUri(null, uri));
        return send;
    }

    private static String copied(CreateShortcutActivity activity) throws Exception {
        // The shortcut's copied content, read back from the app's storage as a string.
        return new String(Files.readAllBytes(Shortcuts.getFile(activity, shortcutOf(activity).getFilename()).toPath()));
    }

    private static void assertClosesOn(CreateShortcutActivity activity, Class<?> screen) {
        assertTrue(screen.isInstance(activity.getCurrentFragment()));
        // roger_button is the button of each error screen; clicking it must finish the activity.
        activity.findViewById(R.id.roger_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The icon that the create screen's preview shows. */
    private static Bitmap shownIcon(CreateShortcutActivity activity) {
        ImageView shown = activity.findViewById(R.id.thumbnail);
        // The preview drawable is adaptive, and its foreground bitmap is what is compared with the
        // view model's preview.
        return ((BitmapDrawable) ((AdaptiveIconDrawable) shown.getDrawable()).getForeground()).getBitmap();
    }

    private static boolean has(Bitmap icon, int colour) {
        // Scans every pixel for an exact ARGB match, so a blended edge pixel does not count as the
        // colour.
        int[] pixels = new int[icon.getWidth() * icon.getHeight()];
        icon.getPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == colour);
    }

    @Test
    public void sharedTextOpensCreateScreenSavedAsEditingWithItsContentCopied() throws Exception {
        CreateShortcutActivity activity = share(text("Buy milk"));

        assertTrue(activity.getCurrentFragment() instanceof CreateShortcutFragment);
        assertTrue(Host.texts(activity.getWindow().getDecorView()).containsAll(
                Arrays.asList("New shortcut", "Name", "Icon", "Icon text", "Icon colour")));
        Shortcut shortcut = shortcutOf(activity);
        assertEquals("text/plain", shortcut.getMimeType());
        // Right after the share the row is already stored and marked as editing.
        assertTrue(Host.value(AppDatabase.get(activity).shortcuts().findById(shortcut.getId())).isEditing());
        assertEquals("Buy milk", new String(Files.readAllBytes(Shortcuts.getFile(activity, shortcut.getFilename()).toPath())));
    }

    @Test
    public void subjectStandsInForEmptyTextAndTitleNamesIt() throws Exception {
        // EXTRA_TEXT is empty, so the subject becomes the content and the title becomes the name.
        CreateShortcutActivity activity = share(text("").putExtra(Intent.EXTRA_SUBJECT, "Buy milk").putExtra(Intent.EXTRA_TITLE, "Shopping"));

        assertEquals("Shopping", shortcutOf(activity).getName());
        assertEquals("Buy milk", copied(activity));
    }

    @Test
    public void sharedLinkKeepsTheUrlAloneWithItsSitesColourEmojiAndThumbnail() throws Exception {
        // Text containing one URL is kept as a link: the word before it is dropped and the type
        // becomes text/uri-list.
        CreateShortcutActivity activity = share(text("watch https://youtu.be/abc"));

        Shortcut link = shortcutOf(activity);
        assertEquals("text/uri-list", link.getMimeType());
        assertEquals("https://youtu.be/abc", copied(activity));
        // The link is white with an emoji as its icon text, and starts in the thumbnail style both
        // in the view model and on the shortcut.
        assertEquals(Color.WHITE, (int) link.getIconColor());
        assertEquals("\uD83D\uDCF9", link.getIconText());
        assertEquals(IconStyle.THUMBNAIL, vmOf(activity).getIconStyle().getValue());
        assertEquals(IconStyle.THUMBNAIL, link.getIconStyle());

        // Two URLs make the share plain text rather than a link.
        assertEquals("text/plain", shortcutOf(share(text("see https://a.com and https://b.com"))).getMimeType());
    }

    @Test
    public void sharedFileTakesNameSizeAndTypeFromItsSenderAndIsCopiedByteForByte() throws Exception {
        byte[] bytes = new byte[3000];
        // A fixed seed gives the same 3000 bytes on each run, so the byte-for-byte check of the
        // copy is repeatable.
        new Random(3).nextBytes(bytes);
        File pdf = sender.newFile("report.pdf");
        Files.write(pdf.toPath(), bytes);

        CreateShortcutActivity activity = share(file(pdf));

        Shortcut shortcut = shortcutOf(activity);
        // The name drops the .pdf extension; the type and the size of 3000 come from the
        // provider's answers.
        assertEquals("report", shortcut.getName());
        assertEquals("application/pdf", shortcut.getMimeType());
        assertEquals(3000, (int) shortcut.getSize());
        // A PDF takes the shortcut_pdf colour.
        assertEquals(activity.getColor(R.color.shortcut_pdf), (int) shortcut.getIconColor());
        assertArrayEquals(bytes, Files.readAllBytes(Shortcuts.getFile(activity, shortcut.getFilename()).toPath()));

        // A sender that knows no type, of a name without an extension, still makes a shortcut.
        assertEquals("notes", shortcutOf(share(file(sender.newFile("notes")))).getName());
    }

    @Test
    public void sharedImageIsOfferedAScaledCropOfItselfFirst() throws Exception {
        // 400 x 100: red, then 200 columns of green, then blue; the centred square crop is all green
        int[] pixels = new int[400 * 100];
        for (int i = 0; i < pixels.length; i++) {
            // i % 400 is the column: i = 450 is column 50 of the second row, red; columns 100 to
            // 299 are green.
            pixels[i] = i % 400 < 100 ? Color.RED : i % 400 < 300 ? Color.GREEN : Color.BLUE;
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 400, 100, Bitmap.Config.ARGB_8888);
        File png = sender.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CreateShortcutActivity activity = share(file(png));
        CreateShortcutVM vm = vmOf(activity);

        // The image preview is the first of the allowed styles.
        assertEquals(IconStyle.IMAGE_PREVIEW, vm.getAllowedIconStyles().getValue()[0]);
        Bitmap preview = vm.getIconPreview().getValue();
        // The preview is a square of icon_canvas_size pixels; green at opposite corners shows that
        // only the middle 100 x 100 columns 150 to 249 were scaled up, without the red or blue
        // edges.
        int side = activity.getResources().getDimensionPixelSize(R.dimen.icon_canvas_size);
        assertEquals(side, preview.getWidth());
        assertEquals(side, preview.getHeight());
        assertEquals(Color.GREEN, preview.getPixel(0, 0));
        assertEquals(Color.GREEN, preview.getPixel(side - 1, side - 1));
    }

    @Test
    public void nothingUsableOrAnApkShowsTheInvalidScreenWhoseButtonCloses() throws Exception {
        // An intent with no content at all, and an APK file, both lead to the invalid screen.
        assertClosesOn(share(new Intent(Intent.ACTION_SEND)), ShortcutInvalidFragment.class);
        assertClosesOn(share(file(sender.newFile("app.apk"))), ShortcutInvalidFragment.class);
    }

    @Test
    public void shortcutLargerThanTheFreeSpaceShowsTheTooBigScreenWhoseButtonCloses() throws Exception {
        // With one 4 KB block free, even 2000 ASCII characters, under 4 KB, are expected to be
        // refused as too big.
        Host.freeBlocks(1);
        char[] text = new char[2000];
        Arrays.fill(text, 'a');

        assertClosesOn(share(text(new String(text))), ShortcutVeryVeryFatFragment.class);
    }

    @Test
    public void launcherThatCannotPinShowsTheUnsupportedScreenWhoseButtonOpensHomeSettings() throws Exception {
        // The shadow ShortcutManager reports pinning as unsupported before the share starts.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        CreateShortcutActivity activity = share(text("Buy milk"));

        assertTrue(activity.getCurrentFragment() instanceof ShortcutUnsupportedFragment);
        activity.findViewById(R.id.change_launcher).performClick();
        // That screen's button opens the home settings, where the launcher is chosen.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void iconsContrastWithTheirColourAndThePreviewShowsTheCurrentStyle() throws Exception {
        CreateShortcutActivity activity = share(file(sender.newFile("report.pdf")));
        CreateShortcutVM vm = vmOf(activity);
        // The PDF colour, against which the white drawable and text are checked.
        int red = activity.getColor(R.color.shortcut_pdf);

        // THUMBNAIL: the PDF drawable, tinted white on the dark red
        Bitmap thumbnail = vm.getIconPreview().getValue();
        assertEquals(red, thumbnail.getPixel(0, 0));
        assertEquals(Color.WHITE, thumbnail.getPixel(thumbnail.getWidth() / 2, thumbnail.getHeight() / 2));
        // The view shows the same bitmap the view model produced.
        assertTrue(thumbnail.sameAs(shownIcon(activity)));

        // TEXT: white text on the red, then black text once the colour is white
        vm.setIconStyle(IconStyle.TEXT);
        Host.settle();
        Bitmap text = vm.getIconPreview().getValue();
        assertEquals(red, text.getPixel(0, 0));
        assertTrue(has(text, Color.WHITE));
        // No black pixel at all, so on red the text is white only.
        assertFalse(has(text, Color.BLACK));
        assertTrue(text.sameAs(shownIcon(activity)));

        // The colour is changed on the held object and that same object is passed to setShortcut
        // again, so the preview is rebuilt with the new colour.
        vm.getShortcut().getValue().setIconColor(Color.WHITE);
        vm.setShortcut(vm.getShortcut().getValue());
        Host.settle();
        // On white the text is drawn in black.
        assertTrue(has(vm.getIconPreview().getValue(), Color.BLACK));
    }
}
