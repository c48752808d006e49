package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the tagged media list screen is not in this app.
public class TaggedMediaListResolver extends UnavailableFeatureResolver {
}
