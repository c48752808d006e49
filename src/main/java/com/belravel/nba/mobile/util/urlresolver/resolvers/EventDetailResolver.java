package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the venue event detail screen is not in this app.
public class EventDetailResolver extends UnavailableFeatureResolver {
}
