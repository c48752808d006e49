package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the radio stream action is not in this app.
public class RadioActionResolver extends UnavailableFeatureResolver {
}
