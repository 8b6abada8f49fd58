/*
 * Static data binding adapters that map custom layout attributes onto ImageView, TextView and View
 * calls, with null binding values handled explicitly in most of them.
 */
package cz.lorrolin.shorty.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for XML attributes used in layouts
 */
public class BindingAdapters {

    /**
     * Sets the image resource or hides icon when {@link Integer} is null
     */
    @BindingAdapter("app:src")
    public static void onIcon(ImageView icon, Integer iconSrc) {
        if (iconSrc == null) {
            // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
            icon.setVisibility(View.INVISIBLE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(iconSrc);

            // Animated drawables such as a progress indicator are started here, so they run
            // without any extra code in the layout.
            if (icon.getDrawable() instanceof Animatable) {
                ((Animatable) icon.getDrawable()).start();
            }
        }
    }

    @BindingAdapter("backgroundDrawable")
    public static void setBackgroundDrawable(ImageView v, Drawable src) {
        v.setImageDrawable(src);
    }

    /**
     * Overload picked when the bound value is a Bitmap. The bitmap is wrapped as an adaptive icon
     * so it is masked like a launcher icon. A null bitmap leaves the current image in place.
     */
    @BindingAdapter("backgroundDrawable")
    public static void setBackgroundDrawable(ImageView v, Bitmap src) {
        if (src != null) {
            Icon icon = Icon.createWithAdaptiveBitmap(src);
            v.setImageDrawable(icon.loadDrawable(v.getContext()));
        }
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, Integer color) {
        // A null color leaves the current text color unchanged.
        if (color != null) {
            textView.setTextColor(color);
        }
    }


    /**
     * Hides the view once permission is granted
     */
    @BindingAdapter("visibleOnlyIf")
    public static void setVisibility(View v, Boolean permissionGranted) {
        // The logic is inverted: true hides the view with GONE, while false or null shows it.
        v.setVisibility(permissionGranted != null && permissionGranted ? View.GONE : View.VISIBLE);
    }


}
