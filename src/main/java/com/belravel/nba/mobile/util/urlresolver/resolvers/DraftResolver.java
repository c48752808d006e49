package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the draft results screen is not in this app.
public class DraftResolver extends UnavailableFeatureResolver {
}
