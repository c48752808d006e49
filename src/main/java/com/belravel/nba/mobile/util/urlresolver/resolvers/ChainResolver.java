package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the chained links action is not in this app.
public class ChainResolver extends UnavailableFeatureResolver {
}
