package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the web locator screen is not in this app.
public class WebLocatorResolver extends UnavailableFeatureResolver {
}
