package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the team page screen is not in this app.
public class TeamResolver extends UnavailableFeatureResolver {
}
