package com.belravel.nba.mobile.gamestats.football;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;

/** The stats of a football game, from the NFL's box score feed. */
public class FootballStatsCardData extends GameStatsCardData {

    public FootballStatsCardData(String gameId, Application application, GameStatsCache.GameStatsListener listener) {
        super(gameId, application, listener, "NFL");
    }
}
