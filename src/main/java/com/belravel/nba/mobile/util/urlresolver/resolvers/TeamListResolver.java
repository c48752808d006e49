package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the team list screen is not in this app.
public class TeamListResolver extends UnavailableFeatureResolver {
}
