package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the replay angles screen is not in this app.
public class ReplayAnglesResolver extends UnavailableFeatureResolver {
}
