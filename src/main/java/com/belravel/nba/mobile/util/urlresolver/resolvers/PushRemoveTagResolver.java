/*
 * Mirror of the add-tag resolver: it removes a push tag as a side effect, and resolve returns null
 * in every case.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;

/**
 * Unsubscribes the device from the push tag of the link's "tag" parameter. Opens nothing.
 */
public class PushRemoveTagResolver extends AbstractYcUrlResolver {
    /**
     * Claims only the name PUSH_REMOVE_TAG.
     */
    @Override
    public String[] getFeatures() {
        return new String[] {
                "PUSH_REMOVE_TAG"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        String tag = ycUrl.getQueryParameter("tag");
        // A missing or empty "tag" skips the call, so nothing is removed.
        if (!TextUtils.isEmpty(tag)) {
            BetterC2DMManager.removeEventTag(tag);
        }
        // Null tells the caller there is no screen to open.
        return null;
    }
}
