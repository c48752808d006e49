package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the Instagram feed screen is not in this app.
public class InstagramResolver extends UnavailableFeatureResolver {
}
