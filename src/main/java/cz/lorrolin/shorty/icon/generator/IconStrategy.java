/*
 * Holds one generator per icon style, all built up front from the same Context. Each request is
 * routed to the generator for the style last given to switchTo. That style persists, so it applies
 * to every later generateIcon until it is changed.
 */
package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.shortcut.Shortcut;

/**
 * Determines which {@link IconStyle} will be used to project shortcut to icon
 */
public class IconStrategy {

  /**
   * Null until switchTo is called. Null, and any style other than THUMBNAIL or IMAGE_PREVIEW,
   * falls back to text icons.
   */
  private IconStyle mCurrentStyle;
  private TextIconGenerator mText;
  private ThumbnailIconGenerator mThumbnail;
  private BitmapIconGenerator mBitmap;

  public IconStrategy(Context c) {
    mText = new TextIconGenerator(c);
    mThumbnail = new ThumbnailIconGenerator(c);
    mBitmap = new BitmapIconGenerator(c);
  }

  public Bitmap generateIcon(Shortcut shortcut) {
    if (mCurrentStyle != null) {
      switch (mCurrentStyle) {
        case THUMBNAIL:
          return mThumbnail.generateIcon(shortcut);

        case IMAGE_PREVIEW:
          return mBitmap.generateIcon(shortcut);

        default:
          return mText.generateIcon(shortcut);
      }
    } else {
      return mText.generateIcon(shortcut);
    }
  }

  public void switchTo(@Nullable IconStyle style) {
    mCurrentStyle = style;
  }
}
