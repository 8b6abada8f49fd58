package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Bitmap;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * Base class for generating icons
 */
public abstract class IconGenerator {

  /**
   * Used by subclasses to reach resources and shortcut content.
   */
  protected Context mContext;

  public IconGenerator(Context c) {
    mContext = c;
  }

  /**
   * Generates new icon
   * @param shortcut shortcut to generate for
   * @return new icon or null if an error occurred
   */
  public abstract Bitmap generateIcon(Shortcut shortcut);

  /**
   * Icons are square; this is the side length in pixels.
   */
  protected int getCanvasSize() {
    return mContext.getResources().getDimensionPixelSize(R.dimen.icon_canvas_size);
  }

}
