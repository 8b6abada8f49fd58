/*
 * Draws a MIME-type drawable at thumbnail size, centered on the colored background and tinted
 * black or white for contrast.
 */
package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.icon.MimeTypeExtensions;
import cz.lorrolin.shorty.shortcut.Shortcut;

public class ThumbnailIconGenerator extends TwoLayeredIconGenerator {

  public ThumbnailIconGenerator(Context c) {
    super(c);
  }

  @Override
  protected void onDrawForeground(Canvas canvas, Drawable foreground) {
    int thumbSize = getThumbnailSize();
    int halfSize = thumbSize / 2;

    // This is a thumbSize square centered on the canvas. With a 192 canvas and a 96 thumbnail, the
    // bounds run from 48 to 144. An odd size such as 97 halves to 48, giving 96.
    foreground.setBounds(canvas.getWidth() / 2 - halfSize, canvas.getHeight() / 2 - halfSize,
        canvas.getWidth() / 2 + halfSize, canvas.getHeight() / 2 + halfSize);
    foreground.draw(canvas);
  }

  @Override
  protected Drawable getForeground(Shortcut shortcut) {
    Drawable d = MimeTypeExtensions.getDrawable(shortcut.getMimeType(), mContext);
    // SRC_ATOP keeps the drawable's alpha shape and replaces its color with the tint, which is
    // white on dark backgrounds.
    d.setColorFilter(mColorWizard.shouldUseWhiteElements(shortcut.getIconColor()) ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
    return d;
  }

  private int getThumbnailSize() {
    return mContext.getResources().getDimensionPixelSize(R.dimen.thumbnail_canvas_size);
  }
}
