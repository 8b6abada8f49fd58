/*
 * Static helpers that set the status and navigation bar colors and their icon shade on a Window;
 * each Activity overload passes its window on. Icon shade is a read-modify-write of the decor
 * view's system UI flags, so other flags set there are kept.
 */
package cz.lorrolin.shorty.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorInt;

public class WindowX {

    /**
     * Sets the color of the status bar icons
     */
    public static void setDarkStatusBarIcons(Window w, boolean dark) {

        //Change the status bar icons color
        int oldFlags = w.getDecorView().getSystemUiVisibility();
        int newFlags;
        // Setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the icons dark for a light bar, and
        // clearing only that bit with the inverted mask restores light icons.
        if (dark) {
            newFlags = oldFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            w.getDecorView().setSystemUiVisibility(newFlags);
        } else {
            newFlags = oldFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            w.getDecorView().setSystemUiVisibility(newFlags);
        }
    }


    /**
     * Changes the color of the navigation bar icons
     */
    public static void setDarkNavigationBarIcons(Window w, boolean dark) {
        int flags = w.getDecorView().getSystemUiVisibility();


        // Same pattern with SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR: true sets the bit, and false
        // clears only that bit.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            w.getDecorView().setSystemUiVisibility(flags);
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            w.getDecorView().setSystemUiVisibility(flags);
        }

    }

    public static void setNavigationBarColor(Window w, @ColorInt int color) {
        w.setNavigationBarColor(color);
    }

    public static void setStatusBarColor(Activity act, @ColorInt int color) {
        act.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity act, @ColorInt int color) {
        setNavigationBarColor(act.getWindow(), color);
    }

    public static void setDarkNavigationBarIcons(Activity act, boolean dark) {
        setDarkNavigationBarIcons(act.getWindow(), dark);
    }

    public static void setDarkStatusBarIcons(Activity act, boolean dark) {
        setDarkStatusBarIcons(act.getWindow(), dark);
    }

    /**
     * Returns true if the navigation bar icons are dark
     */
    public static boolean isNavigationBarDark(Window w) {
        int flags = w.getDecorView().getSystemUiVisibility();
        // OR-ing the flag leaves flags unchanged only when the bit is already set, so the result
        // is true exactly when dark navigation icons were requested.
        return ((flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) == flags);
    }
}
