package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the wallpapers screen is not in this app.
public class WallpapersResolver extends UnavailableFeatureResolver {
}
