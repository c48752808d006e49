package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the photo upload screen is not in this app.
public class PhotoUploadResolver extends UnavailableFeatureResolver {
}
