package com.belravel.nba.mobile.analytics;

/**
 * Names shared by the screens that report to Adobe: the extra that carries a media item's Adobe
 * analytics id into the screen that shows it.
 */
public class AdobeAnalyticsUtil {

    public static final String EXTRA_ANALYTICS_ID = "Adobe analytics extra analytics id";

    private AdobeAnalyticsUtil() {
    }
}
