package com.belravel.nba.mobile.home.cards.view_extension;

import android.view.ViewGroup;

import com.belravel.nba.mobile.home.cards.View;

/**
 * Implemented by an application that draws a partner's content into the carousel page of an "Uber"
 * view, after the card list has filled the page with the view's image and texts.
 */
public interface RenderThirdPartyCard {
    void drawCard(View view, ViewGroup cardView);
}
