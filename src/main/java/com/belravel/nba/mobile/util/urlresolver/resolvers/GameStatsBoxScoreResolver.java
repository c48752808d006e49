package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the box score screen is not in this app.
public class GameStatsBoxScoreResolver extends UnavailableFeatureResolver {
}
