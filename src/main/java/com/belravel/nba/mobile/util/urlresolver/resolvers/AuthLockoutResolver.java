package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the account lockout screen is not in this app.
public class AuthLockoutResolver extends UnavailableFeatureResolver {
}
