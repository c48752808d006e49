package com.galrotro.spreedly.http

import okhttp3.Request
import okhttp3.Response

/**
 * HTTP seam for Spreedly API calls.
 */
fun interface HttpClient {
    /**
     * Blocking call; the caller owns the returned Response and must close it to release the
     * connection.
     */
    fun execute(request: Request): Response
}
