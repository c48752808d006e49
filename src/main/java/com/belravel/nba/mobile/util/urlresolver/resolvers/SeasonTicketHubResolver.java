package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the season ticket hub screen is not in this app.
public class SeasonTicketHubResolver extends UnavailableFeatureResolver {
}
