package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.media.news.NewsData;

/**
 * The user has finished reading a news article (another article is opened in its place); its page
 * view had this key. Posted on RxBus.
 */
public class AnalyticsEventArticleViewed {
    public final NewsData newsData;
    public final String pageViewKey;

    public AnalyticsEventArticleViewed(NewsData newsData, String pageViewKey) {
        this.newsData = newsData;
        this.pageViewKey = pageViewKey;
    }
}
