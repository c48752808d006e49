package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the privacy consent action is not in this app.
public class ConsentActionResolver extends UnavailableFeatureResolver {
}
