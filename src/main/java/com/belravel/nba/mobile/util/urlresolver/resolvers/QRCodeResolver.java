package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the QR code screen is not in this app.
public class QRCodeResolver extends UnavailableFeatureResolver {
}
