package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the standings screen is not in this app.
public class RedesignedStandingsResolver extends UnavailableFeatureResolver {
}
