package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the team stats screen is not in this app.
public class TeamStatsResolver extends UnavailableFeatureResolver {
}
