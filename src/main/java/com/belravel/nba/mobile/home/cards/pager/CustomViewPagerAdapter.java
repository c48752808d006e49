package com.belravel.nba.mobile.home.cards.pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter of a card's pages; the card list keeps one per card position, so a rebound card
 * shows the pages it had.
 */
public abstract class CustomViewPagerAdapter extends PagerAdapter {
}
