package cz.lorrolin.shorty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the landscape text customization layout, which holds the same views in the same slots as
 * the portrait one, with the preview beside the input.
 */
public class FragmentCustomizeShortcutBindingLandImpl extends FragmentCustomizeShortcutBindingImpl  {

    public FragmentCustomizeShortcutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
