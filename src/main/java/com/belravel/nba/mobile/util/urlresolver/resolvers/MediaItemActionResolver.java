package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.media.MediaActivity;

/**
 * Plays one media item described by the link: its "type" (VIDEO, AUDIO, NEWS, BLOG, PHOTOS),
 * "subtype", "url", "id" and "title" parameters, as MediaActivity plays an item of a list.
 */
public class MediaItemActionResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "MEDIA_ITEM"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String type = ycUrl.getQueryParameter("type");
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        MediaItem item = new MediaItem(new Node());
        item.type = MediaItem.Type.fromString(type.toUpperCase());
        item.subtype = MediaItem.Subtype.fromString(ycUrl.getQueryParameter("subtype"));
        item.url = ycUrl.getQueryParameter("url");
        item.id = id;
        item.title = title;
        return MediaActivity.getIntentToPlayMediaItem(context, item, ycUrl.getQueryParameter("majorResource"));
    }
}
