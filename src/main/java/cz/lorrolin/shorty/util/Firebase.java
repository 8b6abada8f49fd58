/*
 * Sends a shortcut_created analytics event through Firebase Analytics, with the MIME type,
 * possibly null, as the mime_type parameter.
 */
package cz.lorrolin.shorty.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Firebase {

    public static void onShortcutCreated(Context context, String mimeType) {

        Bundle bundle = new Bundle();
        bundle.putString("mime_type", mimeType);

        FirebaseAnalytics.getInstance(context).logEvent("shortcut_created", bundle);
    }

}
