package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the plain card list screen is not in this app.
public class CardsListResolver extends UnavailableFeatureResolver {
}
