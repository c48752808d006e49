package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the live cameras screen is not in this app.
public class LiveCamerasResolver extends UnavailableFeatureResolver {
}
