package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.icon.ColorWizard;
import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * Generates icon based on project Shorty methodology by
 * drawing two drawables in a row.
 *
 * The first drawable is Background, the second one is Foreground.
 * Background is always a ColorDrawable, Foreground is based on IconStrategy.
 */
public abstract class TwoLayeredIconGenerator extends IconGenerator {

  /**
   * Object containing logic that determines what color foreground elements should have so they stand out
   * against the background
   */
  protected ColorWizard mColorWizard = new ColorWizard();

  public TwoLayeredIconGenerator(Context context) {
    super(context);
  }

  @Override
  public Bitmap generateIcon(Shortcut shortcut) {
    // Background must be resolved first: it stores a default color on the shortcut when none is
    // set, and the foreground reads that color for contrast.
    Drawable background = getBackground(shortcut);
    Drawable foreground = getForeground(shortcut);

    return drawIcon(background, foreground);
  }

  private Bitmap drawIcon(Drawable background, Drawable foreground) {
    // A new square ARGB_8888 bitmap is made on every call.
    Bitmap icon = Bitmap.createBitmap(getCanvasSize(), getCanvasSize(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(icon);

    // Background fills the whole canvas and is painted before the foreground, which draws on top.
    background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    background.draw(canvas);
    onDrawForeground(canvas, foreground);

    return icon;
  }

  /**
   * Generates {@link Drawable} that will be displayed above background
   */
  protected abstract Drawable getForeground(Shortcut shortcut);

  /**
   * Draws once background is already drawn
   */
  protected abstract void onDrawForeground(Canvas canvas, Drawable foreground);

  /**
   * Obtains {@link ColorDrawable} from shortcut
   */
  protected Drawable getBackground(Shortcut shortcut) {
    Integer bgColor = shortcut.getIconColor();

    // The default is written back to the shortcut, so later reads of the icon color see the same
    // value.
    if (bgColor == null) {
      bgColor = ContextCompat.getColor(mContext, R.color.shortcut_general);
      shortcut.setIconColor(bgColor);
    }

    return new ColorDrawable(bgColor);
  }

}
