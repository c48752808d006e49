package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the cheerleader roster screen is not in this app.
public class CheerleaderRosterResolver extends UnavailableFeatureResolver {
}
