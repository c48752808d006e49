package com.belravel.nba.mobile.gamestats.soccer;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;

/** The stats of a soccer game, from the MLS's box score feed. */
public class SoccerStatsCardData extends GameStatsCardData {

    public SoccerStatsCardData(String gameId, Application application, GameStatsCache.GameStatsListener listener) {
        super(gameId, application, listener, "MLS");
    }
}
