package com.belravel.nba.mobile.statistics.team.data;

import android.app.Application;

/**
 * The app's cache of the team's data, loaded for the cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class TeamDataCache {

	private final Application application;

	public TeamDataCache(Application application) {
		this.application = application;
	}
}
