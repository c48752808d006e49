package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the live media screen is not in this app.
public class LiveMediaResolver extends UnavailableFeatureResolver {
}
