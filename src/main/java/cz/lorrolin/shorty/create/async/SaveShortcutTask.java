/*
 * Runs a single database write for one shortcut on a background thread. The Strategy value chooses
 * create, update or delete on the shortcut DAO.
 */
package cz.lorrolin.shorty.create.async;

import android.content.Context;
import android.os.AsyncTask;

import cz.lorrolin.shorty.db.AppDatabase;
import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * Task that saves a shortcut to database with given strategy
 */
public class SaveShortcutTask extends AsyncTask<Void, Void, Void> {

    private final Context mContext;
    private final Shortcut mShortcut;
    private final Strategy mStrategy;

    public SaveShortcutTask(Context context, Shortcut shortcut, Strategy strategy) {
        // Only the application context is kept, so the task does not hold on to the component that
        // created it.
        mContext = context.getApplicationContext();
        mShortcut = shortcut;
        mStrategy = strategy;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Each case fetches the database through AppDatabase.get. A null strategy would throw a
        // NullPointerException when the switch evaluates it.
        switch (mStrategy) {
            case CREATE:
                AppDatabase.get(mContext).shortcuts().create(mShortcut);
                break;
            case DELETE:
                AppDatabase.get(mContext).shortcuts().delete(mShortcut);
                break;
            case UPDATE:
                AppDatabase.get(mContext).shortcuts().update(mShortcut);
                break;
        }
        return null;
    }

    public enum Strategy {
        CREATE,
        UPDATE,
        DELETE
    }

}
