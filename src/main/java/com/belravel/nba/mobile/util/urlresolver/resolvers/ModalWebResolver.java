package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the modal web page is not in this app.
public class ModalWebResolver extends UnavailableFeatureResolver {
}
