package com.belravel.nba.mobile.personalization;

import android.content.Context;

/**
 * The ids of the user's favourite players (comma separated, as the profile holds them), kept on
 * the device. The players themselves are stored by the account manager in the fav_players file.
 */
public class FavoritePlayersSingleton {

    public static final FavoritePlayersSingleton INSTANCE = new FavoritePlayersSingleton();

    private static final String PREFERENCES_FILE_NAME = "YC Mobile favorite players";
    private static final String PREFERENCE_PLAYER_IDS = "favorite player ids";
    private static final String PLAYERS_FILE = "fav_players";

    private FavoritePlayersSingleton() {
    }

    public void setFavoritePlayerIDs(Context context, String playerIds) {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(PREFERENCE_PLAYER_IDS, playerIds).apply();
    }

    /** Forgets the ids and deletes the stored players. */
    public void removeFavoritePlayers(Context context) {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
                .remove(PREFERENCE_PLAYER_IDS).apply();
        context.deleteFile(PLAYERS_FILE);
    }
}
