package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the past seasons' schedule screen is not in this app.
public class ArchiveScheduleResolver extends UnavailableFeatureResolver {
}
