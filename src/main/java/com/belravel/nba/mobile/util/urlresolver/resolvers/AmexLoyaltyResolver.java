package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the card-member loyalty screen is not in this app.
public class AmexLoyaltyResolver extends UnavailableFeatureResolver {
}
