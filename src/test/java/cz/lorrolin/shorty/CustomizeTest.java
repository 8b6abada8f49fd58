/*
 * Drives CreateShortcutActivity under Robolectric through its customise screens for name, icon
 * text, icon colour and icon style, and checks that each change shows in the preview at once, is
 * kept on OK and is dropped on back. Each test starts from a share built by ShareTest, then moves
 * between screens with tap and type, which both wait on Host.settle so that fragment transactions
 * and background work finish before the next assertion. screen reads the data binding of whichever
 * fragment is current, so the binding type the caller expects must match that fragment's layout.
 * Icons are compared by drawing the preview thumbnail into a bitmap of fixed size.
 */
package cz.lorrolin.shorty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.madrapps.pikolo.HSLColorPicker;

import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.create.fragment.customize.IconTextShortcutFragment;
import cz.lorrolin.shorty.create.fragment.customize.NameShortcutFragment;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.databinding.FragmentCreateShortcutBinding;
import cz.lorrolin.shorty.databinding.FragmentCreateShortcutBindingLandImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeColorBinding;
import cz.lorrolin.shorty.databinding.FragmentCustomizeColorBindingLandImpl;
import cz.lorrolin.shorty.databinding.FragmentCustomizeShortcutBinding;
import cz.lorrolin.shorty.databinding.FragmentCustomizeShortcutBindingLandImpl;
import cz.lorrolin.shorty.databinding.IncludeShortcutPreviewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Customising a shortcut from the create screen: name, icon text, icon colour, icon style, landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeTest {

    /**
     * Set by shareText or by a test that builds the activity itself; screen, tap and sheet all
     * read the current fragment from it, so it must be assigned before any of them runs.
     */
    private CreateShortcutActivity activity;

    @Before
    public void setUp() {
        // Robolectric keeps static fields from one test to the next, so the database singleton is
        // dropped before each test.
        Host.newDatabase();
        // 1 << 20 is 1,048,576 free blocks, which at 4 KB each is 4 GB, so the space check has
        // plenty of room for any shared content.
        Host.freeBlocks(1 << 20);
    }

    /**
     * Shares a short text and returns the create screen's binding, the starting point of most
     * tests below.
     */
    private FragmentCreateShortcutBinding shareText() throws InterruptedException {
        activity = ShareTest.share(ShareTest.text("Buy milk"));
        return screen();
    }

    /** The binding of the screen shown now. */
    private <T extends ViewDataBinding> T screen() {
        // getBinding finds the binding attached to the fragment's root view; the generic type is
        // unchecked, so a caller expecting another screen's binding fails with a
        // ClassCastException at its assignment.
        return DataBindingUtil.getBinding(activity.getCurrentFragment().requireView());
    }

    /** Taps a view and lets the screen change. */
    private <T extends ViewDataBinding> T tap(View view) throws InterruptedException {
        // performClick returns false when the view has no click listener, so the assertion catches
        // a tap on a row that does nothing.
        assertTrue(view.performClick());
        // The click only queues a fragment transaction; settling runs it, so screen returns the
        // new fragment's binding and not the old one.
        Host.settle();
        return screen();
    }

    private void type(TextView input, String text) throws InterruptedException {
        // setText passes through the field's filters and text watchers as typing would, so length
        // limits and the live preview react to it.
        input.setText(text);
        Host.settle();
    }

    /** The preview icon as shown on screen. */
    private static Bitmap icon(IncludeShortcutPreviewBinding preview) {
        Drawable drawable = preview.thumbnail.getDrawable();
        // Every icon is drawn into the same 96 x 96 ARGB bitmap, so sameAs can compare icons taken
        // from different screens pixel by pixel.
        Bitmap picture = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 96, 96);
        drawable.draw(new Canvas(picture));
        return picture;
    }

    /** The colour of the icon's background, above its text. */
    private static int colour(IncludeShortcutPreviewBinding preview) {
        // (48, 10) is the horizontal centre, 10 pixels below the top of the 96-pixel icon, so the
        // pixel falls on the background and not on the text.
        return icon(preview).getPixel(48, 10);
    }

    @Test
    public void renameShowsLiveLimitsTo40RejectsEmptyAndKeepsOnlyOnOk() throws Exception {
        FragmentCreateShortcutBinding create = shareText();
        // The name screen uses FragmentCustomizeShortcutBinding; the icon-text screen below uses
        // the same binding class.
        FragmentCustomizeShortcutBinding name = tap(create.shortcutName.layout);

        assertTrue(activity.getCurrentFragment() instanceof NameShortcutFragment);
        // The top bar title changes, and its end icon is made invisible rather than gone.
        assertEquals("Customise", activity.<TextView>findViewById(R.id.text).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.icon_end).getVisibility());
        assertEquals("Shortcut", name.input.getText().toString());
        // The field starts with the default name and the cursor after its 8 characters, so typing
        // appends to it.
        assertEquals("Shortcut".length(), name.input.getSelectionStart());

        // append adds to the end of the field; the preview name updates before anything is
        // confirmed.
        name.input.append(" list");
        Host.settle();
        assertEquals("Shortcut list", name.previewLayout.name.getText().toString());
        // 50 characters go in and 40 remain, so the limit trims the text rather than rejecting it.
        type(name.input, "x".repeat(50));
        assertEquals(40, name.input.length());

        // An empty name is refused on OK with a toast, and the name screen stays open.
        type(name.input, "");
        tap(name.okay);
        assertEquals("Invalid value", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getCurrentFragment() instanceof NameShortcutFragment);

        type(name.input, "Groceries");
        create = tap(name.okay);
        assertEquals("Groceries", create.shortcutName.subtitle.getText().toString());
        assertEquals("Groceries", create.previewLayout.name.getText().toString());

        // Opening the name screen again and typing "Other" tests that back drops an unconfirmed
        // edit.
        name = tap(create.shortcutName.layout);
        type(name.input, "Other");
        activity.onBackPressed();
        Host.settle();
        // Both the view model's shortcut and the create screen's row keep the name confirmed by
        // the earlier OK.
        assertEquals("Groceries", ShareTest.shortcutOf(activity).getName());
        assertEquals("Groceries", this.<FragmentCreateShortcutBinding>screen().shortcutName.subtitle.getText().toString());
    }

    @Test
    public void iconTextDrawsLiveLimitsTo10AndRestoresOnBack() throws Exception {
        FragmentCreateShortcutBinding create = shareText();
        // The default icon text and the rendered icon are captured before editing, so both can be
        // compared after back.
        String old = ShareTest.shortcutOf(activity).getIconText();
        Bitmap before = icon(create.previewLayout);
        FragmentCustomizeShortcutBinding text = tap(create.shortcutIconText.layout);

        assertTrue(activity.getCurrentFragment() instanceof IconTextShortcutFragment);
        assertEquals(old, text.input.getText().toString());
        // 12 letters go in and 10 are kept, A to J.
        type(text.input, "ABCDEFGHIJKL");
        assertEquals("ABCDEFGHIJ", text.input.getText().toString());
        // The preview redraws while typing, before any confirmation.
        assertFalse(icon(text.previewLayout).sameAs(before));

        // The top bar's start icon acts as back: the create screen shows the old text and an icon
        // identical to the first one.
        create = tap(activity.findViewById(R.id.icon_start));
        assertEquals(old, create.shortcutIconText.subtitle.getText().toString());
        assertTrue(icon(create.previewLayout).sameAs(before));
    }

    @Test
    public void colourPickerRecoloursEvenWhitePreviewsLiveKeepsOnOkAndThroughRotationRestoresOnBack() throws Exception {
        // A Netflix link starts white, a colour without hue.
        ActivityController<CreateShortcutActivity> device = Robolectric.buildActivity(CreateShortcutActivity.class,
                ShareTest.text("https://www.netflix.com/title/80100172")).setup();
        // The controller is kept, unlike in ShareTest.share, so the same activity can be recreated
        // below as a rotation.
        Host.settle();
        activity = device.get();
        FragmentCreateShortcutBinding create = screen();
        // Starting from white checks that a pick on the ring gives full red and not a tint of the
        // starting white.
        assertEquals(Color.WHITE, colour(create.previewLayout));
        FragmentCustomizeColorBinding colour = tap(create.shortcutIconColor.layout);

        // 0 degrees is the ring's rightmost point.
        touch(colour.colorPicker, 0);
        assertEquals(Color.RED, colour(colour.previewLayout));

        create = tap(colour.okay);
        assertEquals(Color.RED, colour(create.previewLayout));
        // The colour row's subtitle is drawn in the kept colour.
        assertEquals(Color.RED, create.shortcutIconColor.subtitle.getCurrentTextColor());

        colour = tap(create.shortcutIconColor.layout);
        // 90 degrees is a quarter turn clockwise, straight below the centre; any colour other than
        // red proves the pick took effect.
        touch(colour.colorPicker, 90);
        int picked = colour(colour.previewLayout);
        assertNotEquals(Color.RED, picked);
        // A rotation keeps the unconfirmed colour; back still restores the one kept by OK.
        activity = device.recreate().get();
        // After recreate the old views are gone, so the colour screen's binding is fetched from
        // the new activity.
        Host.settle();
        assertEquals(picked, colour(this.<FragmentCustomizeColorBinding>screen().previewLayout));
        // Back from the recreated colour screen restores red, the colour stored by the earlier OK,
        // not the one picked before the rotation.
        tap(activity.findViewById(R.id.icon_start));
        assertEquals(Color.RED, colour(this.<FragmentCreateShortcutBinding>screen().previewLayout));
    }

    /** A touch on the ring at an angle clockwise from its right edge, where 0 is red. */
    private static void touch(HSLColorPicker picker, double degrees) throws InterruptedException {
        // The radius is 1 pixel inside the half-width so the point stays on the view; a
        // 200-pixel-wide picker gives r = 99 and, at 0 degrees, x = 199 with y at the centre.
        float r = picker.getWidth() / 2f - 1;
        float x = picker.getWidth() / 2f + (float) (r * Math.cos(Math.toRadians(degrees)));
        // The sine is added to y, and screen y grows downward, so growing angles turn clockwise.
        float y = picker.getHeight() / 2f + (float) (r * Math.sin(Math.toRadians(degrees)));
        // A down and an up at the same point and time make a tap with no movement.
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle();
    }

    @Test
    public void iconStyleSheetListsAllowedStylesAndAPickRegeneratesClosesAndTogglesRows() throws Exception {
        // A transparent 200 x 100 PNG is enough to make the share an image, so the image preview
        // style is offered.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = ShareTest.share(ShareTest.file(png));
        FragmentCreateShortcutBinding create = screen();
        // Before any pick the customise rows are hidden; later assertions show them once the text
        // style is chosen.
        assertEquals(View.GONE, create.layoutCustomize.getVisibility());
        Bitmap before = icon(create.previewLayout);

        RecyclerView list = styles(create);
        // Three styles in this order, image preview checked; each entry ends in ", " because shown
        // appends the separator after every row.
        assertEquals("Image preview*, File icon, Text, ", shown(list));
        // Child 2 is the Text row; picking it dismisses the sheet, so sheet finds no fragment
        // under its tag.
        tap(list.getChildAt(2));
        assertNull(sheet());
        assertEquals(IconStyle.TEXT, ShareTest.shortcutOf(activity).getIconStyle());
        assertEquals("Text", create.shortcutIcon.subtitle.getText().toString());
        // The new style regenerates the preview, so it no longer matches the icon captured before.
        assertFalse(icon(create.previewLayout).sameAs(before));
        assertEquals(View.VISIBLE, create.layoutCustomize.getVisibility());
        assertEquals(View.VISIBLE, create.shortcutIconText.getRoot().getVisibility());

        // A fresh sheet is opened to check that the check mark moved to Text.
        list = styles(create);
        assertEquals("Image preview, File icon, Text*, ", shown(list));
        // Picking File icon hides the icon-text row while the colour row stays visible.
        tap(list.getChildAt(1));
        assertEquals(View.GONE, create.shortcutIconText.getRoot().getVisibility());
        assertEquals(View.VISIBLE, create.shortcutIconColor.getRoot().getVisibility());
    }

    private RecyclerView styles(FragmentCreateShortcutBinding create) throws InterruptedException {
        // tap settles before returning, so the sheet's dialog exists when it is read.
        tap(create.shortcutIcon.layout);
        return sheet().requireDialog().findViewById(R.id.recycler_view);
    }

    private DialogFragment sheet() {
        // The sheet is a child of the current fragment under the tag "IconStyleFragment"; the
        // lookup returns null once it is dismissed.
        return (DialogFragment) activity.getCurrentFragment().getChildFragmentManager().findFragmentByTag("IconStyleFragment");
    }

    /** The styles listed, the checked one marked with a star. */
    private static String shown(RecyclerView list) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must be a RadioButton itself; getChildCount covers only the rows laid out,
            // which here are all three.
            RadioButton radio = (RadioButton) list.getChildAt(i);
            shown.append(radio.getText()).append(radio.isChecked() ? "*, " : ", ");
        }
        return shown.toString();
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeScreensUseTheirLandLayouts() throws Exception {
        // The land qualifier makes Robolectric choose landscape resources, so data binding creates
        // the LandImpl classes that each instanceof below checks.
        FragmentCreateShortcutBinding create = shareText();
        assertTrue(create instanceof FragmentCreateShortcutBindingLandImpl);

        FragmentCustomizeShortcutBinding name = tap(create.shortcutName.layout);
        assertTrue(name instanceof FragmentCustomizeShortcutBindingLandImpl);
        type(name.input, "Groceries");
        assertEquals("Groceries", name.previewLayout.name.getText().toString());
        create = tap(name.okay);
        assertEquals("Groceries", create.shortcutName.subtitle.getText().toString());

        // The colour screen is checked in landscape too, with the same pick of red at 0 degrees.
        FragmentCustomizeColorBinding colour = tap(create.shortcutIconColor.layout);
        assertTrue(colour instanceof FragmentCustomizeColorBindingLandImpl);
        touch(colour.colorPicker, 0);
        assertEquals(Color.RED, colour(colour.previewLayout));
        create = tap(colour.okay);
        assertEquals(Color.RED, colour(create.previewLayout));
    }
}
