package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the game drives screen is not in this app.
public class DrivesResolver extends UnavailableFeatureResolver {
}
