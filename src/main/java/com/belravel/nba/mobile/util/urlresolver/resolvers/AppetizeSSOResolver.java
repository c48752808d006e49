package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the concessions ordering sign-on screen is not in this app.
public class AppetizeSSOResolver extends UnavailableFeatureResolver {
}
