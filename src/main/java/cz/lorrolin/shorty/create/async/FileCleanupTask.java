package cz.lorrolin.shorty.create.async;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.AsyncTask;
import android.util.Log;

import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.db.ShortcutDao;
import cz.lorrolin.shorty.shortcut.SavedShortcut;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.util.Shortcuts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Task removing saved shortcuts that are no longer pinned, together with their files
 */
public class FileCleanupTask extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = FileCleanupTask.class.getSimpleName();

    private Context mContext;
    private CleanupDoneListener mListener;

    public FileCleanupTask(Context context, CleanupDoneListener listener) {
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        ShortcutManager shortcutManager = (ShortcutManager) mContext.getSystemService(Context.SHORTCUT_SERVICE);
        ShortcutDao dao = AppDatabase.get(mContext).shortcuts();
        // Only rows the DAO reports as erasable are considered for removal.
        List<SavedShortcut> activeItems = dao.getAllErasable();
        List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();

        Log.d(TAG, "Saved items in DB = " + activeItems.size());
        Log.d(TAG, "Pinned shortcuts = " + pinnedShortcuts.size());

        // An empty DB does no work and asks for no rerun.
        if (!activeItems.isEmpty()) {
            List<Shortcut> toBeRemoved = getRemovedShortcuts(activeItems, pinnedShortcuts);
            // Files go before rows. If the run stops between the two steps, rows still exist for
            // any leftover files, so a later run finds them again.
            unlinkFiles(toBeRemoved);
            dao.delete(toBeRemoved);

            Log.d(TAG, "Deleted files = " + toBeRemoved.size());
            // Asks for a rerun unless the rows left match the pinned shortcuts. For example, 5
            // saved with 3 pinned and 2 removed leaves 3 == 3, so it does not rerun.
            return activeItems.size() - toBeRemoved.size() != pinnedShortcuts.size();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean needsRerun) {
        super.onPostExecute(needsRerun);
        // A null result counts as no rerun. When the task is cancelled this method is skipped, so
        // the listener is not called.
        if (mListener != null) mListener.onCleanupDone(needsRerun != null && needsRerun);
    }

    /**
     * Unlinks files (removes them from storage) related to {@code trash}
     */
    private void unlinkFiles(List<Shortcut> trash) {
        trash.forEach(r -> {
            File toBeDeleted = Shortcuts.getFile(mContext, r.getFilename());
            if (toBeDeleted.exists()) {
                Log.d(TAG, "Deleting " + r.getFilename());
                // The delete result is ignored, so a file that can't be deleted is not reported.
                toBeDeleted.delete();
            }
        });
    }

    /**
     * Returns {@link List} constructed from Shortcut representing shortcuts
     * removed by user and thus we can wipe them
     */
    private List<Shortcut> getRemovedShortcuts(List<SavedShortcut> activeItems, List<ShortcutInfo> pinnedShortcuts) {
        List<Shortcut> deleted = new ArrayList<>();

        // A saved item is kept if any pinned shortcut has the same id. This is a linear scan per
        // item.
        for (Shortcut item : activeItems) {
            boolean found = false;
            for (ShortcutInfo pinned : pinnedShortcuts) {
                if (pinned.getId().equals(item.getId())) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                deleted.add(item);
            }
        }

        return deleted;
    }

    /**
     * Receives on the main thread whether the job should be scheduled again.
     */
    public interface CleanupDoneListener {
        void onCleanupDone(boolean needsRerun);
    }
}
