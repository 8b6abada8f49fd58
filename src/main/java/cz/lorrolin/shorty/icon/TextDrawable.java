/*
 * Renders a string as a drawable icon, centered in its bounds, using a bundled bold font when it
 * can be loaded. The constructor fixes size, color and alignment once. draw reads only the current
 * bounds, so the caller sets bounds before drawing.
 */
package cz.lorrolin.shorty.icon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cz.lorrolin.shorty.R;

/**
 * Draws given text creating a icon replacement
 */
public class TextDrawable extends Drawable {

  /**
   * Size shrinks by 2dp per character from 32dp; a 3-character text gets 26dp.
   */
  private static final int TEXT_SIZE_BASE_DP = 32;
  private static final int TEXT_SIZE_DECREMENT = 2;

  private String mText;
  private Paint mPaint = new Paint();

  public TextDrawable(String text, int color, Context c) {
    mPaint.setAntiAlias(true);
    mPaint.setTextSize(getTextSize(text, c.getResources()));
    mPaint.setColor(color);
    mPaint.setTextAlign(Paint.Align.CENTER);

    try {
      mPaint.setTypeface(ResourcesCompat.getFont(c, R.font.alegreya_sans_sc_extrabold));
    } catch (Resources.NotFoundException e) {
      // Continue with default font
    }

    // A null text draws nothing: its size is 0 and the string is empty.
    mText = text == null ? "" : text;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect rect = getBounds();
    // ascent is negative, so subtracting half of (descent + ascent) lowers the baseline until the
    // glyphs' vertical middle sits on the center of the bounds.
    canvas.drawText(mText, 0, mText.length(), rect.centerX(), rect.centerY() - ((mPaint.descent() + mPaint.ascent()) / 2), mPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    mPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    mPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Text leaves most of its bounds transparent.
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * For example, 2 characters give 32 - 4 = 28dp, which is converted to pixels with the display
   * density.
   */
  private float getTextSize(@Nullable String text, @NonNull Resources resources) {
    if (text != null) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_BASE_DP - (TEXT_SIZE_DECREMENT * text.length()),
          resources.getDisplayMetrics());
    } else {
      return 0f;
    }
  }
}
