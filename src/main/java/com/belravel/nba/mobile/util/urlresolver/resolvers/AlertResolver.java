package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the alert popup action is not in this app.
public class AlertResolver extends UnavailableFeatureResolver {
}
