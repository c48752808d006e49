package com.belravel.common.android.analytics;

import java.util.ArrayList;

/** An analytics service of the app's own (besides AnalyticsManager) that screens report to. */
public interface ThirdPartyAnalyticsInterface {
    void trackEvent(String analyticsLabel);

    void trackEventWithExtras(String page, ArrayList<String> extras);

    void trackMediaEvent(String videoLabel, String position, double value);

    void startTrackingMediaItem(String videoUrl, double duration, String label, String title);
}
