package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the experiences sign-on screen is not in this app.
public class ExperienceSSOResolver extends UnavailableFeatureResolver {
}
