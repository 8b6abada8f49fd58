/*
 * Robolectric tests of the create screen's native ad and of how the activity answers storage
 * permission requests. Before each test, Host sets up a new database and free blocks, and each
 * test opens the create activity by sharing a text through ShareTest. The first test reads the ad
 * held by the TemplateView, checks that its headline is the only text shown, then moves to the
 * naming fragment and expects the ad to be destroyed. The second test calls
 * onRequestPermissionsResult with request codes 1 and 2 and checks what the view model records and
 * which activity starts.
 */
package cz.lorrolin.shorty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.nativead.NativeAd;

import cz.lorrolin.shorty.ad.TemplateView;
import cz.lorrolin.shorty.create.CreateShortcutActivity;
import cz.lorrolin.shorty.create.CreateShortcutVM;
import cz.lorrolin.shorty.create.fragment.CreateShortcutFragment;
import cz.lorrolin.shorty.create.fragment.customize.NameShortcutFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The native ad on the create screen, and the answer Android gives to a storage permission request.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPermissionTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        Host.newDatabase();
        Host.freeBlocks(1 << 20);
    }

    private static CreateShortcutActivity share() throws InterruptedException {
        return ShareTest.share(ShareTest.text("Buy milk"));
    }

    @Test
    public void createScreenShowsNativeAdAndDestroysItWithTheView() throws Exception {
        CreateShortcutActivity activity = share();
        assertTrue(activity.getCurrentFragment() instanceof CreateShortcutFragment);
        TemplateView templateView = activity.findViewById(R.id.template_view);
        // TemplateView has no getter for its ad, so the private field is read by reflection.
        NativeAd ad = ReflectionHelpers.getField(templateView, "mNativeAd");
        assertNotNull(ad.getHeadline());
        // setNativeAd adds a single TextView, so the headline must be the only text in the view.
        assertEquals(Collections.singletonList(ad.getHeadline()), Host.texts(templateView));

        activity.findViewById(R.id.shortcut_name).performClick();
        Host.settle();

        assertTrue(activity.getCurrentFragment() instanceof NameShortcutFragment);
        // A headline that reads back as null is taken as the sign that the ad was destroyed along
        // with the view.
        assertNull(ad.getHeadline());
    }

    @Test
    public void permissionAnswerGrantsOrOpensSettingsOnlyWhenRefusedForGoodOnClick() throws Exception {
        CreateShortcutActivity activity = share();
        CreateShortcutVM vm = new ViewModelProvider(activity).get(CreateShortcutVM.class);
        ShadowActivity shadow = shadowOf(activity);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Starts from a known false value, so the later assertions only see what the answers
        // change.
        vm.setStoragePermission(false);

        // Interrupted: nothing recorded, nothing opened.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // Empty arrays stand for an interrupted request, which leaves the value false and starts
        // nothing.
        assertFalse(vm.getStoragePermission().getValue());
        assertNull(shadow.getNextStartedActivity());

        // Refused for good (Robolectric's default rationale is false) to the request made on create.
        activity.onRequestPermissionsResult(2, STORAGE, denied);
        // A refusal answered under code 2, the request made on create, must not open settings.
        assertNull(shadow.getNextStartedActivity());

        // The same refusal to the request made on a click opens the app's details settings.
        activity.onRequestPermissionsResult(1, STORAGE, denied);
        Intent settings = shadow.getNextStartedActivity();
        // Code 1 with the same refusal must open the app details settings for this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:cz.lorrolin.shorty"), settings.getData());
        // Opening settings still records the permission as not granted.
        assertFalse(vm.getStoragePermission().getValue());

        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted answer records true and opens nothing.
        assertTrue(vm.getStoragePermission().getValue());
        assertNull(shadow.getNextStartedActivity());
    }
}
