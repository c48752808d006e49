package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the season ticket holder web page is not in this app.
public class SeasonTicketHolderWebResolver extends UnavailableFeatureResolver {
}
