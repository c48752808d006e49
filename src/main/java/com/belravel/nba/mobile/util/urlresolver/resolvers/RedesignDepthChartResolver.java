/*
 * Maps the REDESIGN_DEPTH_CHART link to an explicit intent for the depth chart activity; this
 * class reads no query parameter itself.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.depth.redesigndepthchart.view.RedesignDepthChartActivity;

/**
 * Opens the depth chart page, under the link's title.
 */
public class RedesignDepthChartResolver extends AbstractYcUrlResolver {
    @Override
    public String[] getFeatures() {
        return new String[] {
                "REDESIGN_DEPTH_CHART"
        };
    }

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {
        // parseYCUrl runs before the intent is built and given its default extras, and resolve
        // never returns null here.
        parseYCUrl(ycUrl);
        Intent intent = new Intent(context, RedesignDepthChartActivity.class);
        addDefaultIntentExtras(intent, ycUrl);
        return intent;
    }
}
