package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the draft picks by team screen is not in this app.
public class DraftTeamResolver extends UnavailableFeatureResolver {
}
