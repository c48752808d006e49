package com.belravel.nba.mobile.ticketmaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The user's Ticketmaster account as linked through the app's sign-on: the user name and the
 * auth ticket (with its expiration) are stored, the pin is kept for the session only. The
 * account counts as authorized while a ticket is held; logout forgets it.
 */
public class TicketmasterManager {

	private static final String PREFERENCES_FILE_NAME = "YC Mobile Ticketmaster Preferences File Name";
	private static final String PREFERENCE_USER_NAME = "Ticketmaster user name";
	private static final String PREFERENCE_AUTH_TICKET = "Ticketmaster auth ticket";
	private static final String PREFERENCE_AUTH_EXPIRATION = "Ticketmaster auth expiration";

	private static String userName;
	private static String pin;
	private static String authTicket;
	private static String authExpiration;

	public static void initialize(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
		userName = preferences.getString(PREFERENCE_USER_NAME, null);
		authTicket = preferences.getString(PREFERENCE_AUTH_TICKET, null);
		authExpiration = preferences.getString(PREFERENCE_AUTH_EXPIRATION, null);
	}

	public static void setUserName(Context context, String userName) {
		TicketmasterManager.userName = userName;
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString(PREFERENCE_USER_NAME, userName).apply();
	}

	public static void setPin(String pin) {
		TicketmasterManager.pin = pin;
	}

	public static void setAuthInfo(Context context, String ticket, String expiration) {
		authTicket = ticket;
		authExpiration = expiration;
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
				.putString(PREFERENCE_AUTH_TICKET, ticket)
				.putString(PREFERENCE_AUTH_EXPIRATION, expiration)
				.apply();
	}

	public static boolean isAuthorized() {
		return !TextUtils.isEmpty(authTicket);
	}

	public static void logout(Context context) {
		userName = null;
		pin = null;
		authTicket = null;
		authExpiration = null;
		context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
	}
}
