package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the loyalty landing screen is not in this app.
public class LoyaltyLandingPageResolver extends UnavailableFeatureResolver {
}
