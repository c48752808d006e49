package com.belravel.nba.mobile.picks

import android.content.Context

/**
 * Holds what the app's picks requests are built from: the application context and the base URL
 * given at start (Config, when the URL resource is not empty).
 */
object PicksManager {
    lateinit var context: Context
        private set
    lateinit var baseUrl: String
        private set

    @JvmStatic
    fun initialize(context: Context, baseUrl: String) {
        this.context = context.applicationContext
        this.baseUrl = baseUrl
    }
}
