package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;

/**
 * Opens the link's "url" parameter outside the app (the browser, or the app that handles it).
 * A link without a url opens nothing.
 */
public class ExternalUrlActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "EXTERNAL_URL"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String externalUrl = ycUrl.getQueryParameter("url");
        if (TextUtils.isEmpty(externalUrl)) {
            DLog.v("YCUrl", "No url to open outside the app: " + url);
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
    }
}
