package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the game's player stats screen is not in this app.
public class GameStatsPlayerResolver extends UnavailableFeatureResolver {
}
