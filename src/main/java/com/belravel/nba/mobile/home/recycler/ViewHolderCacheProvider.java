package com.belravel.nba.mobile.home.recycler;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket;
import com.belravel.nba.mobile.home.cards.pager.CustomViewPagerAdapter;

import java.util.GregorianCalendar;
import java.util.Map;

/**
 * The state card view holders keep per card position (the adapter position is the key), so that a
 * recycled holder shows a card as the user left it: pager pages and positions, selections, expanded
 * parts, forms, pictures.
 */
public interface ViewHolderCacheProvider {
    Map<Integer, Boolean> getD9GameScoreExpandedCache();
    Map<Integer, Boolean> getCardCollapseStateCache();
    Map<Integer, Boolean> getF33PlayerBioExpandedCache();
    Map<Integer, Boolean> getF28SelectionCache();
    Map<Integer, GregorianCalendar> getD33CurrentMonth();
    Map<Integer, CommemorativeTicket> getH49CommemorativeTicketCache();
    Map<Integer, Integer> getViewPagerScrollPositionMap();
    Map<Integer, CustomViewPagerAdapter> getViewPagerAdapterMap();
    Map<Integer, WebView> getWebViewMap();
    Map<Integer, Integer> getF22teamSelectionCache();
    Map<Integer, Integer> getG50teamSelectionCache();
    Map<Integer, Integer> getF13StatsSelectionCache();
    Map<Integer, Bitmap> getH15ProfileImageCache();
    Map<Integer, Map<String, String>> getH16SSOFormCache();
    Map<Integer, Boolean> getBioCardsSeeMoreVisibilityCache();
    Map<Integer, Boolean> getInjuryReportCardSeeMoreVisibilityCache();
    Map<Integer, KeyValuePair<String>> getProfileValueCache();
}
