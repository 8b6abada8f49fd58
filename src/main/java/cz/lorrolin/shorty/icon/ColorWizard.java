package cz.lorrolin.shorty.icon;

import android.graphics.Color;

/**
 * Picks contrasting element colors for a given background
 */
public class ColorWizard {

  /**
   * @return true if white calligraphy should be used (eg. because of black background)
   */
  public boolean shouldUseWhiteElements(int background) {
    // White and black are exact opposites, so every background gets exactly one of the two.
    return !shouldUseBlackElements(background);
  }

  /**
   * @return true if black calligraphy should be used (eg. because of white background)
   */
  public boolean shouldUseBlackElements(int background) {
    double r = toLinear(Color.red(background));
    double g = toLinear(Color.green(background));
    double b = toLinear(Color.blue(background));

    // Weighted sum of linear channels gives relative luminance, where green dominates. Pure red
    // gives 0.2126, which picks black; pure blue gives 0.0722, which picks white.
    double l = (0.2126f * r) + (0.7152f * g) + (0.0722f * b);
    // Mid grey 128 linearises to about 0.216, so it already takes black elements.
    return l > 0.199f;
  }

  /**
   * Converts a single sRGB channel (0-255) to its linear value
   */
  private double toLinear(int channel) {
    double t = (channel / 255.0f);

    // Dark channels use a linear segment instead of the curve. For example, 10/255 = 0.0392 stays
    // linear.
    if (t <= 0.03928) {
      return t / 12.92f;
    } else {
      return Math.pow((t + 0.055f) / 1.055f, 2.4f);
    }
  }
}
