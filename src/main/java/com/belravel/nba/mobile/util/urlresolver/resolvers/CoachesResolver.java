package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the coaches list screen is not in this app.
public class CoachesResolver extends UnavailableFeatureResolver {
}
