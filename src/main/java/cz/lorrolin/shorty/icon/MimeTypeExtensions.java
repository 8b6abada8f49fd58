/*
 * Maps a MIME type to color and drawable resources found by name. A lookup walks an ordered,
 * wildcard-aware table to get a suffix, builds "shortcut_<suffix>" and resolves it in the app's
 * package. getColor and getDrawable fall back to the shortcut_general resources when nothing
 * resolves. hasDrawable reports whether a type-specific drawable exists.
 */
package cz.lorrolin.shorty.icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.MimeTypeFilter;

import cz.lorrolin.shorty.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps mime types to icon and color resources
 */
public class MimeTypeExtensions {

  /**
   * LinkedHashMap keeps insertion order, so get tests the patterns in the order they are put
   * below, and the first entry that has an existing resource wins.
   */
  private static HashMap<String, String> sTypes = new LinkedHashMap<>();

  static {
    // Several formats share one suffix; Word, OOXML and ODF text all become "docx", then
    // shortcut_docx.
    sTypes.put("application/msword", "docx");
    sTypes.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
    sTypes.put("application/vnd.oasis.opendocument.text", "docx");

    sTypes.put("application/vnd.ms-excel", "xlsx");
    sTypes.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
    sTypes.put("application/vnd.oasis.opendocument.spreadsheet", "xlsx");

    sTypes.put("application/vnd.ms-powerpoint", "pptx");
    sTypes.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
    sTypes.put("application/vnd.oasis.opendocument.presentation", "pptx");

    sTypes.put("application/pdf", "pdf");

    sTypes.put("application/vnd.android.package-archive", "android");

    sTypes.put("audio/*", "audio");
    sTypes.put("font/*", "font");
    sTypes.put("image/*", "image");
    sTypes.put("video/*", "video");
  }

  public static int getColor(String mime, Context context) {
    Integer id = get(mime, context, "color");
    return ContextCompat.getColor(context, id != null ? id : R.color.shortcut_general);
  }

  public static Drawable getDrawable(String mime, Context context) {
    Integer id = get(mime, context, "drawable");
    return context.getDrawable(id != null ? id : R.drawable.shortcut_general);
  }

  /**
   * Unlike getDrawable, this applies no shortcut_general fallback.
   */
  public static boolean hasDrawable(String mime, Context context) {
    return get(mime, context, "drawable") != null;
  }

  /**
   * Returns null for a null type, when no pattern matches, or when no matching entry has a
   * resource of the requested kind ("color" or "drawable"). A match without a resource does not
   * stop the search.
   */
  private static Integer get(String mimeType, Context context, String type) {
    if (mimeType != null) {
      for (Map.Entry<String, String> entry : sTypes.entrySet()) {
        if (MimeTypeFilter.matches(mimeType, entry.getKey())) {
          String constantName = String.format("shortcut_%s", entry.getValue());
          Integer id = getResourceId(constantName, type, context);

          if (id != null) {
            return id;
          }
        }
      }
    }

    return null;
  }

  /**
   * getIdentifier gives 0 for an unknown name, which becomes null so callers can fall back; any
   * exception is printed and also yields null.
   */
  private static Integer getResourceId(String stringName, String type, Context context) {
    try {
      int id = context.getResources().getIdentifier(stringName, type, context.getPackageName());
      return id > 0 ? id : null;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

}
