package com.belravel.nba.mobile.home.cards;

/**
 * Loads what a card list's cards show, for the list's adapter and view holders: a card's items (from
 * its parameters' path), and takes a card out of the list.
 */
public interface RecyclerViewDataLoader {
	/** Loads the card's items and rebinds the card at this adapter position once they are set. */
	void loadDataFor(ShadowCard shadowCard, int atIndex);

	void removeCardAtPosition(int position);
}
