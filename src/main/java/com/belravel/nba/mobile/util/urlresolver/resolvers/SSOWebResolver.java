package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the signed-in web page is not in this app.
public class SSOWebResolver extends UnavailableFeatureResolver {
}
