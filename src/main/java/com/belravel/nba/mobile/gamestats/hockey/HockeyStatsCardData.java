package com.belravel.nba.mobile.gamestats.hockey;

import android.app.Application;

import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;

/** The stats of a hockey game, from the box score feed of its league (NHL or AHL). */
public class HockeyStatsCardData extends GameStatsCardData {

    public HockeyStatsCardData(String gameId, Application application, GameStatsCache.GameStatsListener listener,
                               String league) {
        super(gameId, application, listener, league);
    }
}
