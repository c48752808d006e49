package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the multi-type media item action is not in this app.
public class MultiTypeMediaItemResolver extends UnavailableFeatureResolver {
}
