package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the draft pick detail screen is not in this app.
public class DraftPlayerResolver extends UnavailableFeatureResolver {
}
