package com.belravel.nba.mobile.util.urlresolver.resolvers;

// Declines: the toggle favourite player action is not in this app.
public class ToggleFavoritePlayerResolver extends UnavailableFeatureResolver {
}
