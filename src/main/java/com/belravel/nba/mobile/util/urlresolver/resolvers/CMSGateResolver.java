package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the content-managed gate is not in this app.
public class CMSGateResolver extends UnavailableFeatureResolver {
}
