package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the settings screen is not in this app.
public class SettingsResolver extends UnavailableFeatureResolver {
}
