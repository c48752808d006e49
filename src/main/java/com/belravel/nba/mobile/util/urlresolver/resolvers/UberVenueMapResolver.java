package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the ride to venue map screen is not in this app.
public class UberVenueMapResolver extends UnavailableFeatureResolver {
}
