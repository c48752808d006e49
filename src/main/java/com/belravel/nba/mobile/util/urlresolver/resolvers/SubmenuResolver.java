package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the sub-menu screen is not in this app.
public class SubmenuResolver extends UnavailableFeatureResolver {
}
