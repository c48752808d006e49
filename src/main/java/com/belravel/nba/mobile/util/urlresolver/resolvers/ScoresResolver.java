package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the league scores screen is not in this app.
public class ScoresResolver extends UnavailableFeatureResolver {
}
