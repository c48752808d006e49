package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the document viewer screen is not in this app.
public class DocViewerResolver extends UnavailableFeatureResolver {
}
