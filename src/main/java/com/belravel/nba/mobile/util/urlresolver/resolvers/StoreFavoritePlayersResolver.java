package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the save favourite players action is not in this app.
public class StoreFavoritePlayersResolver extends UnavailableFeatureResolver {
}
