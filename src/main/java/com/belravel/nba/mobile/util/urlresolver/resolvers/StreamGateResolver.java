package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the stream entitlement gate action is not in this app.
public class StreamGateResolver extends UnavailableFeatureResolver {
}
