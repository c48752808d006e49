package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the device settings link is not in this app.
public class DeviceSettingsResolver extends UnavailableFeatureResolver {
}
