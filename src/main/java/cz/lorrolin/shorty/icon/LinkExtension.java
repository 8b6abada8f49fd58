package cz.lorrolin.shorty.icon;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cz.lorrolin.shorty.R;
import cz.lorrolin.shorty.create.model.IconStyle;
import cz.lorrolin.shorty.shortcut.Shortcut;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set of supported links, each with its own icon color and icon text
 */
public enum LinkExtension {

  /**
   * Each entry holds a color resource id (not ARGB), the icon text and a URL regex.
   */
  DOTEKOMANIE(R.color.white,    "\uD83D\uDD90\uFE0F", "https?:\\/\\/(www\\.)?dotekomanie.cz/"),
  GOOGLE_MAPS(R.color.white,    "\uD83D\uDDFA\uFE0F", "https?:\\/\\/(www\\.)?goo.gl/maps"),
  GOOGLE_MUSIC(R.color.white,   "\uD83C\uDFB9", "https?:\\/\\/(www\\.)?play.google.com/music"),
  GOOGLE_PLUS(R.color.white,    "\u2795\uFE0F", "https?:\\/\\/(www\\.)?plus.google.com/"),
  NETFLIX(R.color.white,        "\uD83C\uDFA5", "https?:\\/\\/(www\\.)?netflix.com/"),
  SOUNDCLOUD(R.color.white,     "\u2601\uFE0F\uFE0F", "https?:\\/\\/(www\\.)?soundcloud.com/"),
  SPOTIFY(R.color.shortcut_audio,       "\uD83C\uDFB9", "https?:\\/\\/(www\\.)?(open.)?spotify.com"),
  TWITTER(R.color.white,        "\uD83D\uDC26", "https?:\\/\\/(www\\.)?(open.)?twitter.com"),
  YOUTUBE(R.color.white,        "\uD83D\uDCF9", "https?:\\/\\/(www\\.)?youtu.be"),
  ;

  private int mColor;
  private String mIconText;
  private String mUrlRegex;

  LinkExtension(int color, String iconText, String urlRegex) {
    mColor = color;
    mIconText = iconText;
    mUrlRegex = urlRegex;
  }

  /**
   * Checks whether given link uses one of supported extensions
   * @return matching extension or null if none match
   */
  @Nullable public static LinkExtension find(@NonNull String url) {
    // Entries are tried in declaration order and the first match wins, so put more specific
    // patterns earlier.
    for (LinkExtension ext : values()) {
      // Patterns are compiled again for every entry on each call.
      Pattern p = Pattern.compile(ext.mUrlRegex);
      Matcher m = p.matcher(url);

      // find() matches anywhere in the URL, not only at its start.
      if (m.find()) {
        return ext;
      }
    }

    // Null when no pattern matches; the shortcut then keeps its own settings.
    return null;
  }

  /**
   * Changes shortcut settings by using defaults specified in enum definition
   * @param shortcut shortcut to modify
   * @param context resources
   */
  public void merge(@NonNull Shortcut shortcut, @NonNull Context context) {
    // The resource id is resolved to ARGB here, so it needs a Context.
    shortcut.setIconColor(ContextCompat.getColor(context, mColor));
    shortcut.setIconText(mIconText);
    // Always forces THUMBNAIL, replacing any style set earlier.
    shortcut.setIconStyle(IconStyle.THUMBNAIL);
  }

}
