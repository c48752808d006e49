package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the sign-up screen is not in this app.
public class AuthSignupResolver extends UnavailableFeatureResolver {
}
