/*
 * Shares the link's url as plain text through the system chooser; both the chooser title and the
 * subject come from the link's title.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * Opens the system share sheet with the link's "url" parameter as the text and its "title" as
 * the subject.
 */
public class SystemShareActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "SYSTEM_SHARE"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String text = ycUrl.getQueryParameter("url");
        // Without a url there is nothing to share, so null is returned and no sheet opens.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // A missing or empty title adds no subject, and the chooser then gets that same empty or
        // null title.
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        return Intent.createChooser(send, title);
    }
}
