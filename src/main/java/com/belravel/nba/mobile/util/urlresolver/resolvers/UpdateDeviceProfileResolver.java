package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the device profile update action is not in this app.
public class UpdateDeviceProfileResolver extends UnavailableFeatureResolver {
}
