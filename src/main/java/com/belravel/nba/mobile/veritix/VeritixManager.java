package com.belravel.nba.mobile.veritix;

import android.content.Context;

/**
 * The user's Veritix ticket account as linked through the app's sign-on: the auth ticket and its
 * expiration are stored; logout forgets them.
 */
public class VeritixManager {

	private static final String PREFERENCES_FILE_NAME = "YC Mobile Veritix Preferences File Name";
	private static final String PREFERENCE_AUTH_TICKET = "Veritix auth ticket";
	private static final String PREFERENCE_AUTH_EXPIRATION = "Veritix auth expiration";

	public static void setAuthInfo(Context context, String ticket, String expiration) {
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString(PREFERENCE_AUTH_TICKET, ticket)
				.putString(PREFERENCE_AUTH_EXPIRATION, expiration)
				.apply();
	}

	public static void logout(Context context) {
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
	}
}
