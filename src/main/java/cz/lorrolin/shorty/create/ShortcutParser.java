/*
 * Turns an incoming intent into a shortcut. Text from the intent's extras becomes a text shortcut,
 * and the first clip item's content URI becomes a URI shortcut described by a content resolver
 * query. get decides the order in which the two sources are tried. getFromContent and
 * updateFromContent build the text form, and getFromClipData builds the URI form. The context and
 * its resolver are captured once at construction and reused by every call.
 */
package cz.lorrolin.shorty.create;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Patterns;

import cz.lorrolin.shorty.icon.LinkExtension;
import cz.lorrolin.shorty.shortcut.Shortcut;
import cz.lorrolin.shorty.shortcut.TextShortcut;
import cz.lorrolin.shorty.shortcut.UriShortcut;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class ShortcutParser {

    /**
     * The mime types stored on text shortcuts. A clip description that carries text/uri-list also
     * makes get try the extras before the clip item.
     */
    public static final String MIME_TYPE_TEXT = "text/plain";
    public static final String MIME_TYPE_URL = "text/uri-list";

    private Context mContext;
    private ContentResolver mResolver;

    public ShortcutParser(Context context) {
        mContext = context;
        mResolver = context.getContentResolver();
    }

    /**
     * Parses {@link Shortcut} either from the intent's text extras
     * or from {@link android.content.ClipData.Item}
     */
    public Shortcut get(Intent intent, String callee) {
        Shortcut shortcut = null;

        // Only the first clip item is ever read, so a clip with several items yields at most one
        // shortcut.
        if (intent.getClipData() != null && intent.getClipData().getItemCount() >= 1) {
            // When the clip claims a URI list, the text extras are tried first. If they give
            // nothing, the item's URI is tried next, and the fallback below then runs the extras
            // once more.
            if (intent.getClipData().getDescription().hasMimeType(MIME_TYPE_URL)) {
                shortcut = getFromContent(intent, callee);
            }

            if (shortcut == null) {
                shortcut = getFromClipData(intent.getClipData().getItemAt(0), callee);
            }
        }

        // Reached when there is no clip data or the clip gave nothing. Returns null when the
        // extras hold no text either.
        if (shortcut == null) {
            shortcut = getFromContent(intent, callee);
        }
        return shortcut;
    }

    private Shortcut getFromContent(Intent intent, String callee) {
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        String title = intent.getStringExtra(Intent.EXTRA_TITLE);

        // EXTRA_SUBJECT stands in only when EXTRA_TEXT is null or empty. The title, which may be
        // null, goes to setName together with the caller name.
        String subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
        if (TextUtils.isEmpty(text)) {
            text = subject;
        }

        if (!TextUtils.isEmpty(text)) {
            TextShortcut out = new TextShortcut();
            out.setName(title, mContext, callee);

            // Sets the mime type, content and size from the text.
            updateFromContent(out, text);
            return out;
        }
        return null;
    }

    /**
     * If the text contains exactly one web URL, the shortcut becomes a link to it,
     * otherwise the whole text is kept as plain text.
     */
    private void updateFromContent(TextShortcut out, String text) {

        List<String> webUrls = new ArrayList<>();

        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            webUrls.add(matcher.group());
        }

        if (webUrls.size() == 1) {
            // Probably web URL
            text = webUrls.get(0);
            out.setMimeType(MIME_TYPE_URL, mContext);
            // find may return null, so merge runs only when an extension matches the URL.
            LinkExtension linkExtension = LinkExtension.find(text);
            if (linkExtension != null) {
                linkExtension.merge(out, mContext);
            }
        } else {
            out.setMimeType(MIME_TYPE_TEXT, mContext);
        }

        out.setContent(text);
        // The size is four times the character count of the stored content, so a 20-character URL
        // records 80.
        out.setSize(text.length() * 4);
    }

    /**
     * Creates {@link Shortcut} from a ClipData item.
     * Name, size and mime type are queried from the content resolver.
     */
    private Shortcut getFromClipData(ClipData.Item item, String callee) {
        // Items that hold only text have no URI and fall through to null.
        Uri uri = item.getUri();
        if (uri != null) {

            String[] projection = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
            Cursor cursor = null;
            try {
                cursor = mResolver.query(uri, projection, null, null, null);
                // An empty result makes moveToFirst fail, which also ends in null.
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        UriShortcut shortcut = new UriShortcut();

                        // Each column is read in its own try. An IllegalStateException from one
                        // column leaves that field unset, while the other fields and the URI are
                        // still stored.
                        try {
                            shortcut.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)), mContext);
                        } catch (IllegalStateException ignored) {
                        }

                        try {
                            shortcut.setName(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)), mContext, callee);
                        } catch (IllegalStateException ignored) {
                        }

                        try {
                            shortcut.setSize(cursor.getInt(cursor.getColumnIndex(OpenableColumns.SIZE)));
                        } catch (IllegalStateException ignored) {
                        }

                        shortcut.setContent(uri);
                        return shortcut;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // Closing sits in its own try because cursor is still null when the query threw or
                // returned null; that exception is swallowed.
                try {
                    cursor.close();
                } catch (Exception ignored) {

                }
            }

        }
        return null;
    }

}
