package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the venue event list screen is not in this app.
public class EventListResolver extends UnavailableFeatureResolver {
}
