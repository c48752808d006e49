package com.belravel.nba.mobile.gameday;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the card options list screen is not in this app.
public class CardOptionsListResolver extends UnavailableFeatureResolver {
}
