/*
 * Draws the shortcut's icon text over its background color. The text is black or white, chosen by
 * ColorWizard from the background's luminance.
 */
package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import cz.lorrolin.shorty.icon.TextDrawable;
import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * Draws foreground as the shortcut's icon text
 */
public class TextIconGenerator extends TwoLayeredIconGenerator {

  public TextIconGenerator(Context c) {
    super(c);
  }

  @Override
  protected void onDrawForeground(Canvas canvas, Drawable foreground) {
    // The text spans the whole canvas, so TextDrawable centers it in the full icon.
    foreground.setBounds(canvas.getClipBounds());
    foreground.draw(canvas);
  }

  @Override
  protected Drawable getForeground(Shortcut shortcut) {
    // generateIcon calls getBackground first, and that fills in a null icon color, so the color
    // read here is already set.
    boolean useBlack = mColorWizard.shouldUseBlackElements(shortcut.getIconColor());
    return new TextDrawable(shortcut.getIconText(), useBlack ? Color.BLACK : Color.WHITE, mContext);
  }
}
