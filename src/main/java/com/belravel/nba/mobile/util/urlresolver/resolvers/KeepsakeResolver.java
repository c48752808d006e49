package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the keepsake screen is not in this app.
public class KeepsakeResolver extends UnavailableFeatureResolver {
}
