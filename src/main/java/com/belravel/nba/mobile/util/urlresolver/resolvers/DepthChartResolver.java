package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the classic depth chart screen is not in this app.
public class DepthChartResolver extends UnavailableFeatureResolver {
}
