package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the deep link redirect action is not in this app.
public class DeeplinkRedirectResolver extends UnavailableFeatureResolver {
}
