/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.analytics.insights.AdInsightsUtil
 * (the SDK is not served here). Only what the tree uses.
 */
package com.brightcove.player.analytics.insights;

import android.view.View;

public final class AdInsightsUtil {
    private AdInsightsUtil() {
    }

    public static double millisToSeconds(long millis) {
        return millis / 1000.0;
    }

    /** True when the ad's container is on screen: attached, shown and of some size. */
    public static boolean isAdDisplayContainerShown(View adView) {
        return adView != null && adView.isShown() && adView.getWidth() > 0 && adView.getHeight() > 0;
    }
}
