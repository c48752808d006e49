package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the season ticket holder file screen is not in this app.
public class SeasonTicketHolderFileResolver extends UnavailableFeatureResolver {
}
