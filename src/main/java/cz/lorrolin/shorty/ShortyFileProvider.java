/*
 * Subclasses FileProvider without overriding anything, so all FileProvider behavior applies
 * unchanged.
 */
package cz.lorrolin.shorty;

import androidx.core.content.FileProvider;

public class ShortyFileProvider extends FileProvider {
}
