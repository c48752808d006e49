package com.belravel.nba.mobile.playoffs;

import android.app.Application;

/**
 * The app's cache of the playoffs data, loaded for the cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class PlayoffsDataCache {

	private final Application application;

	public PlayoffsDataCache(Application application) {
		this.application = application;
	}
}
