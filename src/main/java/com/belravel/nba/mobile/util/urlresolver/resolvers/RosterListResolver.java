package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the classic roster list screen is not in this app.
public class RosterListResolver extends UnavailableFeatureResolver {
}
