package com.belravel.nba.mobile.personalization.resolvers;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the favourite player media feed screen is not in this app.
public class FavoritePlayerMediaFeedResolver extends UnavailableFeatureResolver {
}
