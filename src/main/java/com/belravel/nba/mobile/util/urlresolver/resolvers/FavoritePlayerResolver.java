package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the favourite player picker screen is not in this app.
public class FavoritePlayerResolver extends UnavailableFeatureResolver {
}
