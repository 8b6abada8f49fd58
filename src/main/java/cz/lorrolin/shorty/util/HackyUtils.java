/*
 * Sets a ConstraintLayout's height to a quarter of the display height, truncated, so 2001 px gives
 * 500, but only for orientation values 0 and 1.
 */
package cz.lorrolin.shorty.util;

import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hacks on Android UI
 */
public class HackyUtils {

    public static void forcePreviewHeight(ConstraintLayout v, int orientation) {
        if (orientation == 0 || orientation == 1) {
            DisplayMetrics displayMetrics = v.getContext().getResources().getDisplayMetrics();
            v.getLayoutParams().height = (int) (displayMetrics.heightPixels * 0.25f);
        }
    }
}
