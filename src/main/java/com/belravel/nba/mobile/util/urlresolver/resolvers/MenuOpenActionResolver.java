package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the open side menu action is not in this app.
public class MenuOpenActionResolver extends UnavailableFeatureResolver {
}
