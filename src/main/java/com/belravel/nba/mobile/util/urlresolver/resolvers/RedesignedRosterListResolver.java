package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the roster list screen is not in this app.
public class RedesignedRosterListResolver extends UnavailableFeatureResolver {
}
