package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the user profile update action is not in this app.
public class UpdateUserProfileResolver extends UnavailableFeatureResolver {
}
