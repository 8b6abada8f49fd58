/*
 * Feeds an array of icon styles to a RecyclerView. Each row gets a holder, and each style is bound
 * with whether it is the current style and with the shared pick listener.
 */
package cz.lorrolin.shorty.create.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cz.lorrolin.shorty.create.holder.IconStyleHolder;
import cz.lorrolin.shorty.create.model.IconStyle;

/**
 * Shows the icon styles the user can pick from
 */
public class IconStyleAdapter extends RecyclerView.Adapter<IconStyleHolder> {

    private IconStyle[] mItems;
    /**
     * Fixed at construction; the adapter never changes it.
     */
    private IconStyle mCurrent;
    private IconStyleListener mListener;

    public IconStyleAdapter(final IconStyle[] items, IconStyle current, IconStyleListener listener) {
        mItems = items;
        mCurrent = current;
        mListener = listener;
    }

    @Override
    public IconStyleHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return IconStyleHolder.get(viewGroup);
    }

    @Override
    public void onBindViewHolder(IconStyleHolder iconStyleHolder, int position) {
        IconStyle curr = mItems[position];
        // Selection uses reference equality, so only the very instance passed in as current is
        // marked.
        iconStyleHolder.bind(curr, curr == mCurrent, mListener);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }
}
