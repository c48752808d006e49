package com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils

import android.content.Context

/** Keeps on the device whether the H49 cards play their media by themselves. On until the user turns it off. */
object H49PreferenceManager {

    private const val PREFS_NAME = "h49_card_preferences"
    private const val KEY_AUTOPLAY = "h49_autoplay"

    @JvmStatic
    fun getAutoPlay(context: Context?): Boolean {
        return context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            ?.getBoolean(KEY_AUTOPLAY, true) ?: true
    }

    @JvmStatic
    fun setAutoPlay(context: Context?, autoPlay: Boolean) {
        context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            ?.edit()
            ?.putBoolean(KEY_AUTOPLAY, autoPlay)
            ?.apply()
    }
}
