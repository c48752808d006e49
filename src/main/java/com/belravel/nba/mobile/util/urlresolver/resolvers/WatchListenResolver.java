package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.radio.WatchListenPopupActivity;
import com.belravel.nba.mobileapp.R;

/**
 * Opens the watch/listen popup on the feed of the link's "path" parameter, or else on the watch feed of the
 * game of the link's "id" parameter.
 */
public class WatchListenResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "WATCH_LISTEN"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String path = ycUrl.getQueryParameter("path");
        if (TextUtils.isEmpty(path)) {
            path = context.getString(R.string.LOADING_PATH_WATCH) + (id == null ? "" : id);
        }
        return WatchListenPopupActivity.buildIntent(context, path);
    }
}
