package com.belravel.nba.mobile.home.cards;

/** A sheet that shows a card list and takes the list's colours. */
public interface ModalCardsFragmentHost {
	void applyModalSheetStyle(int titlebarBackgroundColor, int titlebarTextColor, int backgroundColor, boolean showTitlebar);
}
