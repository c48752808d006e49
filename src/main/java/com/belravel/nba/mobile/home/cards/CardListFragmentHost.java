package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.model.DynamicTitleBarData;

/** A screen that shows a card list and takes the list's title bar colours. */
public interface CardListFragmentHost {
	void applyTitlebarStyling(int backgroundColor, int textColor, boolean showTitlebar,
			DynamicTitleBarData dynamicTitleBarData, Style style);
}
