/*
 * Builds a pinned home-screen shortcut from the incoming intent. onCreate parses the intent into a
 * Shortcut and, depending on pin support, file type and free space, shows one of four fragments.
 * For a valid shortcut it stores the shortcut, starts copying its content and lets observers on
 * CreateShortcutVM drive the icon preview and the save. Saving needs both the copy flag and the
 * save flag, and onSaveClicked and onCopyProgress each check both, so the pin is requested only
 * once both are true. When the launcher confirms the pin, CreateShortcutReceiver sends a local
 * broadcast that makes this activity mark the shortcut as no longer editing and finish; any other
 * finish makes onPause release the unfinished shortcut.
 */
package cz.lorrolin.shorty.create;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.base.TopBarActivity;
import cz.lorrolin.shorty.create.async.CopyContentTask;
import cz.lorrolin.shorty.create.async.FileCleanupTask;
import cz.lorrolin.shorty.create.async.SaveShortcutTask;
import cz.lorrolin.shorty.create.fragment.CreateShortcutFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutInvalidFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutUnsupportedFragment;
import cz.lorrolin.shorty.create.fragment.error.ShortcutVeryVeryFatFragment;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.databinding.ActivityCreateShortcutBinding;
import cz.lorrolin.shorty.databinding.IncludeTopBarBinding;
import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.icon.generator.IconStrategy;
import cz.lorrolin.shorty.open.OpenShortcutActivity;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.topbar.TopBarVM;
import cz.lorrolin.shorty.util.Firebase;
import cz.lorrolin.shorty.util.StorageUtil;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreateShortcutActivity extends TopBarActivity {

    /**
     * Request code for READ STORAGE permission on click
     */
    private static final int REQ_CODE_READ_STORAGE_ON_CLICK = 1;

    /**
     * Request code for READ STORAGE permission on create
     */
    private static final int REQ_CODE_READ_STORAGE_ON_CREATE = 2;

    /**
     * ViewModel
     */
    private CreateShortcutVM mVM;

    /**
     * Data binding
     */
    private ActivityCreateShortcutBinding mView;

    /**
     * Icon generator
     */
    private IconStrategy mIconStrategy;

    /**
     * Async handler
     */
    private ExecutorService mAsync = Executors.newFixedThreadPool(1);


    /**
     * Broadcast received when user created a shortcut and
     * activity should update DB and self-terminate
     */
    private BroadcastReceiver mShortcutCreatedReceiver = new BroadcastReceiver() {
        // Delivered synchronously, because CreateShortcutReceiver uses sendBroadcastSync, so this
        // update and finish run before that receiver schedules its cleanup job.
        @Override
        public void onReceive(Context context, Intent intent) {
            Shortcut shortcut = mVM.getShortcut().getValue();
            if (shortcut != null) {
                // Clearing the flag on the in-memory shortcut before finish() means the isEditing
                // check in onPause fails, so the confirmed shortcut is not treated as abandoned.
                shortcut.setEditing(false);
                new SaveShortcutTask(context, shortcut, SaveShortcutTask.Strategy.UPDATE)
                        .execute();
            }

            // Finishes even when no shortcut is held.
            finish();
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad loading starts only after the ads SDK reports that initialization is done.
        MobileAds.initialize(this, status -> loadAd());

        // Binding & ViewModel

        mVM = new ViewModelProvider(this).get(CreateShortcutVM.class);
        mView = DataBindingUtil.setContentView(this, R.layout.activity_create_shortcut);
        mView.setLifecycleOwner(this);
        mView.setViewModel(mVM);

        // Without pin support nothing is parsed, mIconStrategy stays null and no observers are
        // registered; only the unsupported screen is shown.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            onShortcutsUnsupported();
        } else {
            mIconStrategy = new IconStrategy(this);

            // Check if shortcut already exists
            if (mVM.getShortcut().getValue() == null) {
                // Reached only when the ViewModel holds no shortcut yet, so on recreation the
                // retained shortcut is reused and is not saved or copied a second time.
                Shortcut shortcut = new ShortcutParser(this).get(getIntent(), getCallee());
                // Package archives are rejected on the same path as an intent that could not be
                // parsed.
                if (shortcut == null || "application/vnd.android.package-archive".equals(shortcut.getMimeType())) {
                    onInvalidShortcut();
                } else if (StorageUtil.getAvailableInternalMemorySize() > shortcut.getSize()) {
                    onValidShortcut(shortcut);
                } else {
                    onNotEnoughSpace();
                }

            }

            // Setup listeners
            mVM.getIconStyle().observe(this, this::onIconStyleChanged);
            // Registered after the icon style observer, which fires at once with the current style
            // and switches mIconStrategy, so every preview generated from here uses that style.
            // When parsing failed, these observers see null values and do nothing.
            mVM.getShortcut().observe(this, this::onShortcutChanged);
            mVM.getSaveClicked().observe(this, this::onSaveClicked);
            mVM.getCopyProgress().observe(this, this::onCopyProgress);

        }

        // Registered on every path, including the error screens, to match the unregister call in
        // onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mShortcutCreatedReceiver,
                        new IntentFilter(CreateShortcutReceiver.ACTION_SHORTCUT_CREATED));

    }


    /**
     * Loads a native ad, failures are ignored
     */
    private void loadAd() {
        // Each loaded native ad is passed to showAd, and load failures are ignored by the empty
        // listener.
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(this::showAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Try to show {@link NativeAd} in {@link CreateShortcutFragment}
     */
    private void showAd(NativeAd ad) {
        // An ad that arrives while an error fragment is shown is dropped.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CreateShortcutFragment) {
            ((CreateShortcutFragment) fragment).showAd(ad);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays, which Android delivers when the request is interrupted, are
        // ignored.
        if (permissions.length > 0 && grantResults.length > 0) {
            boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                mVM.setStoragePermission(true);
            } else {
                // After a denial, a false rationale answer is read as the user having chosen not
                // to be asked again.
                boolean userClickedDontAskAgainOnRequest = !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                // Only a request that came from a click sends the user to this app's system
                // settings page; a denial of any other request code does nothing more.
                if (userClickedDontAskAgainOnRequest && requestCode == REQ_CODE_READ_STORAGE_ON_CLICK) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

        // when the activity finishes, unpinned shortcut is released and files are cleaned up
        if (isFinishing()) {
            // Runs on the single worker thread to keep the database update off the main thread.
            // Only a shortcut still marked as editing, meaning it was never confirmed as pinned,
            // is updated and triggers file cleanup.
            mAsync.submit(() -> {

                Shortcut s = mVM.getShortcut().getValue();
                if (s != null && s.isEditing()) {
                    s.setEditing(false);
                    AppDatabase.get(getApplicationContext()).shortcuts().update(s);
                    new FileCleanupTask(this, null).execute();
                }

            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShortcutCreatedReceiver);
        // The cleanup submitted in onPause still runs; then the thread ends.
        mAsync.shutdown();
    }

    private void onValidShortcut(Shortcut shortcut) {
        new SaveShortcutTask(this, shortcut, SaveShortcutTask.Strategy.CREATE).execute(); // Stored before copying starts

        // setShortcut also fixes the allowed and initial icon styles, and the copy task started
        // next reports completion through this same ViewModel.
        mVM.setShortcut(shortcut);
        startCopying(shortcut);
        replaceFragment(new CreateShortcutFragment(), false);
    }


    private void onShortcutsUnsupported() {
        replaceFragment(new ShortcutUnsupportedFragment(), false);
    }

    private void onInvalidShortcut() {
        replaceFragment(new ShortcutInvalidFragment(), false);
    }

    private void onNotEnoughSpace() {
        replaceFragment(new ShortcutVeryVeryFatFragment(), false);
    }

    /**
     * Replays a save that was clicked during copying. Example: save is clicked while copy is
     * false, so only a toast shows; later copy turns true while save is still true, so
     * onSaveClicked(true) now reaches the pin branch.
     */
    private void onCopyProgress(Boolean copyingDone) {
        Boolean isWaitingForFile = mVM.getSaveClicked().getValue();
        if (copyingDone != null && copyingDone && isWaitingForFile != null && isWaitingForFile) {
            onSaveClicked(true);
        }
    }

    /**
     * Called after save clicked & files were copied (so if save clicked first copying the pins
     * should be proceeded after copying is done)
     */
    private void onSaveClicked(Boolean clicked) {
        Shortcut shortcut = mVM.getShortcut().getValue();
        // While copying is pending, only a progress icon and a toast appear, and the save flag
        // stays set for onCopyProgress. The pin branch also needs an icon preview bitmap; without
        // one nothing happens.
        if (clicked && Objects.equals(mVM.getCopyProgress().getValue(), false)) {
            getTopBarVM().setEndIcon(R.drawable.progress_bar);
            Toast.makeText(this, R.string.create_copying, Toast.LENGTH_SHORT).show();
        } else if (clicked && shortcut != null && ShortcutManagerCompat.isRequestPinShortcutSupported(this) && mVM.getIconPreview().getValue() != null) {
            // intent launched by the pinned shortcut (this opens the file)
            Intent fileIntent = new Intent(Intent.ACTION_VIEW);
            // The shortcut id is appended to OpenShortcutActivity's URI base, so launching the pin
            // later opens this stored shortcut.
            fileIntent.setData(Uri.parse(OpenShortcutActivity.URI_BASE + shortcut.getId()));

            // Setup pinned shortcut
            ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(this, shortcut.getId())
                    .setShortLabel(shortcut.getName())
                    .setLongLabel(shortcut.getName())
                    .setActivity(new ComponentName(this, CreateShortcutActivity.class))
                    .setIcon(IconCompat.createWithAdaptiveBitmap(mVM.getIconPreview().getValue()))
                    .setIntent(fileIntent)
                    .build();
            // The result intent is redirected to CreateShortcutReceiver and wrapped in an
            // immutable broadcast PendingIntent. The launcher fires it when the user confirms the
            // pin, which ends this activity through the local broadcast.
            Intent intent = ShortcutManagerCompat.createShortcutResultIntent(this, info);

            // Setup pending intent called when user confirms pinned shortcut
            intent.setComponent(new ComponentName(this, CreateShortcutReceiver.class));
            PendingIntent callback = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            ShortcutManagerCompat.requestPinShortcut(this, info, callback.getIntentSender());

            Firebase.onShortcutCreated(this, shortcut.getMimeType());
        }
    }

    /**
     * Start copying file from source to our internal storage
     */
    private void startCopying(Shortcut shortcut) {
        // A null shortcut starts no copy, so the copy flag stays false.
        if (shortcut != null) {
            new CopyContentTask(this, mVM, shortcut).execute();
        }
    }


    private void onShortcutChanged(Shortcut shortcut) {
        if (shortcut != null) {
            loadIconPreview(shortcut);
        }
    }


    /**
     * Listener for changes in {@link IconStyle}, regenerates icon preview
     */
    private void onIconStyleChanged(IconStyle style) {
        // The strategy is switched first so that the preview generated below uses the new style.
        mIconStrategy.switchTo(style);

        // reload icon
        Shortcut shortcut = mVM.getShortcut().getValue();
        if (shortcut != null) {
            // The style is also written into the shortcut itself, so later saves of the shortcut
            // carry it.
            shortcut.setIconStyle(style);
            loadIconPreview(shortcut);
        }

    }

    private void loadIconPreview(Shortcut shortcut) {
        // Generated on the calling thread and published with setValue, so this must run on the
        // main thread, where the observers call it.
        Bitmap icon = mIconStrategy.generateIcon(shortcut);
        mVM.setIconPreview(icon);
    }




    @Override
    protected void setupTopBar(IncludeTopBarBinding view, TopBarVM model) {
        super.setupTopBar(view, model);
        // The start icon, which TopBarActivity wires to onBackPressed, shows a back arrow here.
        model.setStartIcon(R.drawable.ic_back);
    }

    @Override
    protected IncludeTopBarBinding getTopBarBinding() {
        // Called from onPostCreate, after mView has been assigned in onCreate.
        return mView.topBar;
    }

    @Nullable
    private String getCallee() {
        try {
            // A null referrer or a host that the package manager does not know ends up in the
            // catch, and null is returned instead of a label.
            ApplicationInfo app = getPackageManager().getApplicationInfo(getReferrer().getHost(), 0);
            return getPackageManager().getApplicationLabel(app).toString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return null;
        }
    }
}
