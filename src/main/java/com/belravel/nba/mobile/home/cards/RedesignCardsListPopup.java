package com.belravel.nba.mobile.home.cards;

import java.util.ArrayList;
import java.util.HashMap;

/** The sheets and dialogs a card list shows for its cards, styled with the card's style. */
public interface RedesignCardsListPopup {
	/** The options menu of an item (a commemorative ticket's menu). */
	void showCardOptions(Object item, Style style);

	/** The save, queue, share, calendar and push options of a media item, an event or an offer. */
	void showCardMediaActionSheet(Object item, Style style);

	void showMessagePopup(String title, String message);

	/** The dialog in which the user picks which of the items the card at this position shows. */
	void showEditCategoriesPopup(ArrayList<?> allCategoryItems, ArrayList<?> selectedCategoryItems, Style style,
			int adapterPosition, RedesignCardsListPopupType type, HashMap<String, String> additionalData,
			String internalName);
}
