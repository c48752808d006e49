package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the location permission prompt action is not in this app.
public class LocationPermissionResolver extends UnavailableFeatureResolver {
}
