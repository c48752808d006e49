package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the ticketing account link screen is not in this app.
public class TMAccountLinkResolver extends UnavailableFeatureResolver {
}
