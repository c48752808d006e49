/*
 * Wraps the system clipboard service. copyText puts a labelled plain-text clip on it when the
 * service is available. hasText and getText look the service up from a Context and hand it to
 * private overloads, and getText reads the clip only after the hasText check passes.
 */
package com.galrotro.android.utilities;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    private ClipboardUtils() {
        throw new AssertionError("no new instances");
    }

    public static void copyText(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        }
    }

    public static String getText(Context context) {
        return getText((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    private static String getText(ClipboardManager clipboardManager) {
        // Yields the first item's text as a String when a primary clip exists and declares
        // text/plain, and null otherwise.
        return hasText(clipboardManager) ? clipboardManager.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    public static boolean hasText(Context context) {
        return hasText((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
    }

    private static boolean hasText(ClipboardManager clipboardManager) {
        return clipboardManager.hasPrimaryClip() &&
                clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
    }
}
