package com.galrotro.spreedly.http

import okhttp3.Request
import okhttp3.Response

/**
 * [HttpClient] implementation backed by the shared OkHttp client from [SpreedlyOkHttp].
 */
class OkHttpSpreedlyClient : HttpClient {
    /**
     * Runs synchronously on the calling thread, so never call it from the main thread; I/O
     * failures surface as IOException.
     */
    override fun execute(request: Request): Response = SpreedlyOkHttp.client.newCall(request).execute()
}
