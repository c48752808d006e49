package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the sign-on gate action is not in this app.
public class SSOGateActionResolver extends UnavailableFeatureResolver {
}
