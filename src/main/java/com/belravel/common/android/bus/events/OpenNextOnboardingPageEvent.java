package com.belravel.common.android.bus.events;

/** Asks onboarding to move to the page with this id (or the next page when null). */
public class OpenNextOnboardingPageEvent {
    public final String pageId;

    public OpenNextOnboardingPageEvent(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }
}
