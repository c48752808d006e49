package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the message center screen is not in this app.
public class ProfileMessageCenterResolver extends UnavailableFeatureResolver {
}
