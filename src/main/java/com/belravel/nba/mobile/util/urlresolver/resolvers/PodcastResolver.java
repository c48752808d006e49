package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the podcast screen is not in this app.
public class PodcastResolver extends UnavailableFeatureResolver {
}
