package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the ringtones screen is not in this app.
public class RingtonesResolver extends UnavailableFeatureResolver {
}
