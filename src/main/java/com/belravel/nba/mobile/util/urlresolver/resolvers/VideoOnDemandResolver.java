package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the video on demand screen is not in this app.
public class VideoOnDemandResolver extends UnavailableFeatureResolver {
}
