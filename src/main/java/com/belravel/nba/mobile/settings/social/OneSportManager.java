package com.belravel.nba.mobile.settings.social;

import android.content.Context;

/**
 * What the device keeps of the user's OneSport account (a legacy sign-in linked through the app's
 * sign-on); logout forgets it.
 */
public class OneSportManager {

	private static final String PREFERENCES_FILE_NAME = "YC Mobile OneSport Preferences File Name";

	public static void logout(Context context) {
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
	}
}
