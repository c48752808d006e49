package com.belravel.nba.mobile.accounts.events;

/** Posted when the user signs in (loggedIn true) or out (false) of the app's account. */
public class UserSSOEvent {
	public final boolean loggedIn;

	public UserSSOEvent(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
}
