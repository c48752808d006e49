package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the segmentation refresh action is not in this app.
public class ForceUpdateSegmentationResolver extends UnavailableFeatureResolver {
}
