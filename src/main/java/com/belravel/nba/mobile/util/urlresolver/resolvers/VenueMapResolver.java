package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the venue map screen is not in this app.
public class VenueMapResolver extends UnavailableFeatureResolver {
}
