package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the single Brightcove video screen is not in this app.
public class BrightcoveVideoResolver extends UnavailableFeatureResolver {
}
