package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the schedule list screen is not in this app.
public class ScheduleListResolver extends UnavailableFeatureResolver {
}
