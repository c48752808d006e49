/*
 * Handles GO_BACK by finishing the calling activity as a side effect of resolving, then returning
 * no intent.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;

/**
 * The go-back action: closes the screen the link was tapped on. Opens nothing.
 */
public class GoBackResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "GO_BACK"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        parseYCUrl(ycUrl);
        // Only an activity context can be finished; any other context leaves the current screen
        // open.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        return null;
    }
}
