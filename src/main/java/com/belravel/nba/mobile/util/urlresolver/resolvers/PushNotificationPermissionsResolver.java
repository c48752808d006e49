package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the notification permission prompt action is not in this app.
public class PushNotificationPermissionsResolver extends UnavailableFeatureResolver {
}
