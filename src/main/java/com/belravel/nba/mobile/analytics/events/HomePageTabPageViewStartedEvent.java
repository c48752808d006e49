package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.home.data.FilterBarTab;

/**
 * A tab under the home headline was selected or left: its page view starts or ends. Carries the
 * key of the home screen's own page view. Posted on RxBus.
 */
public class HomePageTabPageViewStartedEvent {
    public final FilterBarTab tab;
    public final String parentPageViewKey;

    public HomePageTabPageViewStartedEvent(FilterBarTab tab, String parentPageViewKey) {
        this.tab = tab;
        this.parentPageViewKey = parentPageViewKey;
    }
}
