package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the file download action is not in this app.
public class DownloadFileResolver extends UnavailableFeatureResolver {
}
