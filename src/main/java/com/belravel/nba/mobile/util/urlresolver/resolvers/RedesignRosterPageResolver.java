package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the roster page screen is not in this app.
public class RedesignRosterPageResolver extends UnavailableFeatureResolver {
}
