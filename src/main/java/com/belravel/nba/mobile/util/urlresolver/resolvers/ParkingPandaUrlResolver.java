package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the parking reservation screen is not in this app.
public class ParkingPandaUrlResolver extends UnavailableFeatureResolver {
}
