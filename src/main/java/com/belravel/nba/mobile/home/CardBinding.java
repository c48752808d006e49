package com.belravel.nba.mobile.home;

import com.belravel.nba.mobile.home.cards.View;

/** A card list row that shows one view of its card (the card's first view) and binds it itself. */
public interface CardBinding {
    void bind(View view);
}
