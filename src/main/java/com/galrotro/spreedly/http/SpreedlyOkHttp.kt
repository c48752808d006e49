/*
 * Builds one OkHttpClient with default settings lazily on first access, then reuses it.
 */
package com.galrotro.spreedly.http

import okhttp3.OkHttpClient

internal object SpreedlyOkHttp {
    val client: OkHttpClient by lazy {
        OkHttpClient
            .Builder()
            .build()
    }
}
