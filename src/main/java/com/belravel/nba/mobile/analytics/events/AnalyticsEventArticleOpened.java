package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.media.news.NewsData;

/**
 * A news article was shown, under the page view with this key. Posted on RxBus.
 */
public class AnalyticsEventArticleOpened {
    public final NewsData newsData;
    public final String pageViewKey;

    public AnalyticsEventArticleOpened(NewsData newsData, String pageViewKey) {
        this.newsData = newsData;
        this.pageViewKey = pageViewKey;
    }
}
