package com.belravel.nba.mobile.personalization;

import java.util.HashMap;
import java.util.Map;

/** Profile values held in memory for the signed-in user's session; signing out drops them. */
public class UserProfileSessionCache {

    public static final UserProfileSessionCache INSTANCE = new UserProfileSessionCache();

    private final Map<String, String> values = new HashMap<>();

    private UserProfileSessionCache() {
    }

    public synchronized void logOut() {
        values.clear();
    }
}
