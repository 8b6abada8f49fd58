package cz.lorrolin.shorty.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * The app's database of saved shortcuts
 */
@Database(entities = {Shortcut.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String NAME = "shorty.db";

    private static volatile AppDatabase sInstance;

    /**
     * Returns the one database, opened on the application context at the first call.
     */
    public static AppDatabase get(Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
                }
            }
        }
        return sInstance;
    }

    public abstract ShortcutDao shortcuts();
}
