/*
 * Opens a URL in a Custom Tab and expects a result back. A builder sets the toolbar color from a
 * color resource and hides the page title. The URL is attached as the intent's data, and the
 * activity starts it with the caller's request code and the tab's start animation bundle.
 */
package com.galrotro.android.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galrotro.android.sdk.core.R;

@SuppressWarnings("WeakerAccess")
public final class ChromeTabHelper {

    public static void openChromeTabForResult(Activity activity, String url, int code) {
        final CustomTabsIntent tabsIntent = getCustomTabsIntent(activity);

        //noinspection ConstantConditions
        ActivityCompat.startActivityForResult(activity,
                addFlagsAndData(url, tabsIntent),
                code,
                tabsIntent.startAnimationBundle);
    }

    private static Intent addFlagsAndData(String link, CustomTabsIntent customTabsIntent) {
        // This is the intent held inside the CustomTabsIntent, so the data is set on it in place.
        final Intent intent = customTabsIntent.intent;
        // Uri.parse does not throw on a malformed link, so a bad URL still reaches the tab.
        intent.setData(Uri.parse(link));
        return intent;
    }

    private static CustomTabsIntent getCustomTabsIntent(Context context) {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.sg_deprecated_sge_sg_blue));
        builder.setShowTitle(false);
        return builder.build();
    }

    private ChromeTabHelper() {
        // Throwing here stops even reflective construction from producing an instance.
        throw new AssertionError("No Instances.");
    }

}
