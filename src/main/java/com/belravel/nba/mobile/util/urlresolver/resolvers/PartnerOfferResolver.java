package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the partner offer screen is not in this app.
public class PartnerOfferResolver extends UnavailableFeatureResolver {
}
