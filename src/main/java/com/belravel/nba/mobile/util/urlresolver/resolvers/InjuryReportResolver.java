package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the classic injury report screen is not in this app.
public class InjuryReportResolver extends UnavailableFeatureResolver {
}
