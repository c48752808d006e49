package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.net.Uri;
import android.text.TextUtils;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;

// Declines: the photo gallery screen is not in this app.
public class GalleryResolver extends UnavailableFeatureResolver {

    /**
     * The gallery link of a photos media item: yc://feature/GALLERY with the item's id, title and
     * url as parameters.
     */
    public static YCUrl buildURLFromMediaItem(MediaItem item) {
        StringBuilder link = new StringBuilder("yc://feature/GALLERY?id=").append(Uri.encode(item.id == null ? "" : item.id));
        if (!TextUtils.isEmpty(item.title)) {
            link.append("&title=").append(Uri.encode(item.title));
        }
        if (!TextUtils.isEmpty(item.url)) {
            link.append("&url=").append(Uri.encode(item.url));
        }
        return new YCUrl(link.toString());
    }
}
