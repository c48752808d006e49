package com.belravel.nba.mobile.draft.results.data;

import android.app.Application;

/**
 * The app's cache of the draft data, loaded for the home cards that show it.
 * One instance lives for the whole process (Config creates it at start with the application).
 */
public class DraftDataCache {

	private final Application application;

	public DraftDataCache(Application application) {
		this.application = application;
	}
}
