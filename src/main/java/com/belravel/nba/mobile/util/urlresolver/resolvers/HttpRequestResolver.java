package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the background HTTP request action is not in this app.
public class HttpRequestResolver extends UnavailableFeatureResolver {
}
