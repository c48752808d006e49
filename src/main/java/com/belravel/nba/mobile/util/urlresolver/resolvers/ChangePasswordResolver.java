package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the change password screen is not in this app.
public class ChangePasswordResolver extends UnavailableFeatureResolver {
}
