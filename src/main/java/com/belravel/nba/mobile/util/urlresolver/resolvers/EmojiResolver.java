package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the team emoji keyboard screen is not in this app.
public class EmojiResolver extends UnavailableFeatureResolver {
}
