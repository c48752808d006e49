package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the card list's scroll-to-anchor action is not in this app.
public class AnchorScrollResolverForCardsList extends UnavailableFeatureResolver {
}
