package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.MediaActivity;

/**
 * Opens the media list: the link's "path" parameter, when given, names the list to load, and its
 * title, id and url go along as usual.
 */
public class MediaResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "MEDIA"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, MediaActivity.class);
        String path = ycUrl.getQueryParameter("path");
        if (!TextUtils.isEmpty(path)) {
            intent.putExtra("YinzMenuActivity path param", path);
        }
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
