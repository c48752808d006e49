package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the text message link is not in this app.
public class TextMessageResolver extends UnavailableFeatureResolver {
}
