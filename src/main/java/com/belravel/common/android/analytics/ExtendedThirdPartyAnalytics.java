package com.belravel.common.android.analytics;

/** An analytics service that takes a screen's extra data with each page view. */
public interface ExtendedThirdPartyAnalytics {
    /** Turns a screen's extra data object into the payload this service sends. */
    Object assembleExtras(Object extraData);

    void startPageView(String resourceMajor, Object payload);
}
