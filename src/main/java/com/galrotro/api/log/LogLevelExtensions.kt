/*
 * Maps the app's nullable log level onto OkHttp's logging interceptor level.
 */
package com.galrotro.api.log

import com.galrotro.android.contract.Log
import okhttp3.logging.HttpLoggingInterceptor

internal fun Log.LogLevel?.toHttpLoggingInterceptorLevel(): HttpLoggingInterceptor.Level {
    return when (this) {
        Log.LogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        Log.LogLevel.BASIC -> HttpLoggingInterceptor.Level.BASIC
        Log.LogLevel.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
        // FULL becomes BODY, which also logs request and response bodies.
        Log.LogLevel.FULL -> HttpLoggingInterceptor.Level.BODY
        // A missing level turns logging off.
        null -> HttpLoggingInterceptor.Level.NONE
    }
}
