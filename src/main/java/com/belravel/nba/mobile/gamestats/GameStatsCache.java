package com.belravel.nba.mobile.gamestats;

import android.app.Application;

/**
 * The app's cache of game stats (box scores, game flow, team leaders), loaded for the cards that show them.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class GameStatsCache {

	private final Application application;

	public GameStatsCache(Application application) {
		this.application = application;
	}
}
