package com.belravel.nba.mobile.home.fragment;

import com.belravel.common.android.ads.AdsData;

/** A list on the home screen that shows the inline ads its {@link InlineAdsProvider} receives. */
public interface InlineAdConsumer {
    void setAdData(AdsData.InlineAds inlineAds);
}
