package com.belravel.nba.mobile.audio;

import com.belravel.nba.mobile.util.urlresolver.resolvers.UnavailableFeatureResolver;

// Declines: the fight song screen is not in this app.
public class FightSongUrlResolver extends UnavailableFeatureResolver {
}
