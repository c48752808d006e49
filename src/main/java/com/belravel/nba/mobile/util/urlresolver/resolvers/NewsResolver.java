/*
 * Builds the news form of the media list link: it takes the media list intent and tags it with the
 * news media type.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.MediaActivity;

/**
 * Opens the media list on its news.
 */
public class NewsResolver extends MediaResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "NEWS"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // MediaResolver.resolve always returns a new intent and never null, so the extra below can
        // be added directly, on top of the path and the default extras.
        Intent intent = super.resolve(ycUrl, context);
        intent.putExtra(MediaActivity.EXTRA_MEDIA_TYPE, MediaItem.Type.NEWS.name());
        return intent;
    }
}
