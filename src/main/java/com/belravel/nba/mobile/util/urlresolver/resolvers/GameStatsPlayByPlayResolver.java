package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the play-by-play screen is not in this app.
public class GameStatsPlayByPlayResolver extends UnavailableFeatureResolver {
}
