package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the tickets screen is not in this app.
public class TicketsResolver extends UnavailableFeatureResolver {
}
