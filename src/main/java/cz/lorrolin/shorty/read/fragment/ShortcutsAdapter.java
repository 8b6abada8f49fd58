/*
 * RecyclerView adapter that holds the current shortcut list and turns each replacement list into
 * item-level updates. setShortcuts diffs the old list against the new one, swaps the reference,
 * then dispatches the changes. Holders come from ShortcutHolder.create with the shared listener.
 */
package cz.lorrolin.shorty.read.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cz.lorrolin.shorty.shortcut.SavedShortcut;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows list of shortcuts. One after another
 */
public class ShortcutsAdapter extends RecyclerView.Adapter<ShortcutHolder> {

    private final ShortcutListener mListener;
    /**
     * Starts empty, so the first diff reports every new item as an insert.
     */
    private List<SavedShortcut> mShortcuts = new ArrayList<>(0);

    public ShortcutsAdapter(ShortcutListener listener) {
        mListener = listener;
    }

    /**
     * Sets Shortcuts list with calculating item diff
     */
    public void setShortcuts(List<SavedShortcut> shortcuts) {
        // The diff runs synchronously on the calling thread and reads mShortcuts as the old list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return mShortcuts.size();
            }

            @Override
            public int getNewListSize() {
                return shortcuts.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity is the id, so a shortcut whose fields changed is reported as changed
                // rather than removed and re-added.
                return Objects.equals(mShortcuts.get(oldItemPosition).getId(), shortcuts.get(newItemPosition).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Relies on SavedShortcut equality. For example, old [A,B] and new [B,C] by id
                // gives remove A and insert C, and B rebinds only if it compares unequal.
                return Objects.equals(mShortcuts.get(oldItemPosition), shortcuts.get(newItemPosition));
            }
        });

        // The swap must follow the diff, which still reads the old list, and precede dispatch,
        // because the notifications make RecyclerView call getItemCount and onBindViewHolder
        // against the new list.
        mShortcuts = shortcuts;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ShortcutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ShortcutHolder.create(parent, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortcutHolder holder, int position) {
        holder.bind(mShortcuts.get(position));
    }

    @Override
    public int getItemCount() {
        return mShortcuts.size();
    }
}
