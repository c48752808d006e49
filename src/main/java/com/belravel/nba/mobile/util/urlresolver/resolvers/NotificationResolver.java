package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the notification settings screen is not in this app.
public class NotificationResolver extends UnavailableFeatureResolver {
}
