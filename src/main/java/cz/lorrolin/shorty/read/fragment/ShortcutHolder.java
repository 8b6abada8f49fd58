/*
 * Wraps one list-item binding for a saved shortcut. create inflates the layout and stores the
 * binding, and when given a listener it passes on that listener and its lifecycle owner so layout
 * expressions can route clicks and observe LiveData.
 */
package cz.lorrolin.shorty.read.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.databinding.HolderShortcutBinding;
import cz.lorrolin.shorty.shortcut.SavedShortcut;

/**
 * Shortcut list item
 */
public class ShortcutHolder extends RecyclerView.ViewHolder {

    private HolderShortcutBinding mView;

    /**
     * The constructor leaves mView null, so only holders built through create can be bound.
     */
    public ShortcutHolder(View itemView) {
        super(itemView);
    }

    public static ShortcutHolder create(ViewGroup parent, @Nullable ShortcutListener listener) {
        HolderShortcutBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.holder_shortcut, parent, false);
        ShortcutHolder holder = new ShortcutHolder(view.getRoot());
        holder.mView = view;
        // With a null listener the item still renders, but it has no lifecycle owner and no click
        // target.
        if (listener != null) {
            view.setLifecycleOwner(listener.getLifecycleOwner());
            view.setListener(listener);
        }
        return holder;
    }

    public void bind(SavedShortcut s) {
        mView.setShortcut(s);
    }

}
