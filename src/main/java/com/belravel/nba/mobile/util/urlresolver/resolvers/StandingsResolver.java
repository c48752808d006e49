package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the classic standings screen is not in this app.
public class StandingsResolver extends UnavailableFeatureResolver {
}
