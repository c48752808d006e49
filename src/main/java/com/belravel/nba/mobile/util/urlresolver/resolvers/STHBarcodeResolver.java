package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the season ticket barcode screen is not in this app.
public class STHBarcodeResolver extends UnavailableFeatureResolver {
}
