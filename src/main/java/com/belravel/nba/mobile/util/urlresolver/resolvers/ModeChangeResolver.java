package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the mode switch action is not in this app.
public class ModeChangeResolver extends UnavailableFeatureResolver {
}
