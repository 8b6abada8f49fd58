package cz.lorrolin.shorty.icon.generator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import cz.lorrolin.shorty.shortcut.Shortcut;

import java.io.IOException;
import java.io.InputStream;

/**
 * Creates nice preview for images
 */
public class BitmapIconGenerator extends IconGenerator {

  public BitmapIconGenerator(Context context) {
    super(context);
  }

  @Override
  public Bitmap generateIcon(Shortcut shortcut) {
    int size = getCanvasSize();
    // extractThumbnail centre-crops to a size x size square and recycles the intermediate decoded
    // bitmap.
    return ThumbnailUtils.extractThumbnail(resizeBitmap(shortcut, size, size), size, size, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
  }

  /**
   * Resizes bitmap (thus saving memory and not making OOM)
   */
  private Bitmap resizeBitmap(Shortcut shortcut, int reqWidth, int reqHeight) {
    // First decode with inJustDecodeBounds=true to check dimensions
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
    options.inJustDecodeBounds = true;

    // The first decode reads the stream, so the real decode asks for the content again. Each
    // stream is closed after its decode.
    try (InputStream in = shortcut.getContent(mContext)) {
      BitmapFactory.decodeStream(in, null, options);
    } catch (IOException e) {
      // A failed close leaves the bounds read
    }

    // Calculate inSampleSize
    options.inSampleSize = reqWidth > 0 || reqHeight > 0
        ? Math.min(options.outWidth / reqWidth, options.outHeight / reqHeight) : 1;
    // Uses min so the shorter side still covers the square before cropping. For 4000x3000 and size
    // 192: min(20, 15) = 15.
    options.inJustDecodeBounds = false;

    try (InputStream in = shortcut.getContent(mContext)) {
      return BitmapFactory.decodeStream(in, null, options);
    } catch (IOException e) {
      return null;
    }
  }

}
