package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the game-time tabbed cards screen is not in this app.
public class GTCardsTabsResolver extends UnavailableFeatureResolver {
}
