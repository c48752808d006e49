package com.belravel.nba.mobile.home.fragment;

/**
 * A screen that loads the inline ads once and hands them to the lists it shows; a list registered
 * late gets the ads already loaded.
 */
public interface InlineAdsProvider {
    void registerInlineAdsConsumer(InlineAdConsumer consumer);

    void unregisterInlineAdsConsumer(InlineAdConsumer consumer);
}
