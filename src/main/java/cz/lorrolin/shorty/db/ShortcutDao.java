package cz.lorrolin.shorty.db;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cz.lorrolin.shorty.shortcut.SavedShortcut;
import cz.lorrolin.shorty.shortcut.Shortcut;

import java.util.List;

/**
 * Access to saved shortcuts. Methods not returning LiveData must run off the main thread.
 */
@Dao
public interface ShortcutDao {

    @Query("SELECT * FROM Shortcut")
    LiveData<List<SavedShortcut>> getAll();

    /**
     * Saved shortcuts that are not being edited, so they may be removed once no longer pinned
     */
    @WorkerThread
    @Query("SELECT * FROM Shortcut WHERE NOT mEditing")
    List<SavedShortcut> getAllErasable();

    /**
     * Delivers the shortcut with the given id, or null when there is none
     */
    @Query("SELECT * FROM Shortcut WHERE mId = :id")
    LiveData<SavedShortcut> findById(String id);

    @WorkerThread
    @Insert
    void create(Shortcut shortcut);

    @WorkerThread
    @Update
    void update(Shortcut shortcut);

    @WorkerThread
    @Delete
    void delete(Shortcut shortcut);

    @WorkerThread
    @Delete
    void delete(List<Shortcut> shortcuts);
}
