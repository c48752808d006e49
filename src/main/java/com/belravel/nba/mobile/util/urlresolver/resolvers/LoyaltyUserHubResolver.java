package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the loyalty member hub screen is not in this app.
public class LoyaltyUserHubResolver extends UnavailableFeatureResolver {
}
