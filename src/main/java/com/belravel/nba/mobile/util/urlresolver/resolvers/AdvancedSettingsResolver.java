package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the advanced settings screen is not in this app.
public class AdvancedSettingsResolver extends UnavailableFeatureResolver {
}
