package com.belravel.nba.mobile.gamestats.basketball;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;

/** The stats of a basketball game, from the app's box score feed. */
public class BasketballStatsCardData extends GameStatsCardData {

    public BasketballStatsCardData(String gameId, Application application, GameStatsCache.GameStatsListener listener) {
        super(gameId, application, listener, null);
    }
}
