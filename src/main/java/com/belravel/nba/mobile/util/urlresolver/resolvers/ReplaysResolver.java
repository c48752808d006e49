package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the replays screen is not in this app.
public class ReplaysResolver extends UnavailableFeatureResolver {
}
