package cz.lorrolin.shorty.create.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.adapter.IconStyleListener;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.databinding.HolderIconStyleBinding;

/**
 * View holder displaying a single icon style
 */
public class IconStyleHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so bind() can push new values into the views already inflated when the holder is
     * recycled.
     */
    private HolderIconStyleBinding mBinding;

    public IconStyleHolder(HolderIconStyleBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Creates view holder, inflates {@link cz.lorrolin.shorty.R.layout#holder_icon_style}
     *
     * @param root Recycler view to be bound to
     * @return IconStyleHolder
     */
    public static IconStyleHolder get(ViewGroup root) {
        // attachToRoot is false because RecyclerView adds holder views itself. root is passed only
        // so layout params are resolved against it.
        HolderIconStyleBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(root.getContext()),
                R.layout.holder_icon_style,
                root,
                false);
        return new IconStyleHolder(binding);
    }

    /**
     * Binds data into view holder
     *
     * @param style    Icon style
     * @param selected Whether is selected or not
     * @param listener Listener for actions on the icon style item
     */
    public void bind(IconStyle style, boolean selected, IconStyleListener listener) {
        // All three values are set on every bind because holders are reused. Skipping one would
        // leave the previous item's value visible.
        mBinding.setChecked(selected);
        mBinding.setIconStyle(style);
        mBinding.setListener(listener);
    }
}
