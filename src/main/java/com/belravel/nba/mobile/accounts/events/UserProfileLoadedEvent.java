package com.belravel.nba.mobile.accounts.events;

/**
 * The user's profile has been loaded from the account service (BelravelAccountManager posts it on
 * RxBus once the profile is cached).
 */
public class UserProfileLoadedEvent {
}
