package com.galrotro.android.contract

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Intercepts all network calls and enforces that the v2 prefix is always included
 * This excludes logging and other external services
 */
class GalroTroApiTwoPrefixNetworkInterceptor : Interceptor {
    /**
     * IOException comes from chain.proceed, which performs the network call.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // The original segment count is captured before rebuilding, because every existing segment
        // is removed from the front.
        val pathSegments = url.pathSegments.size

        // Only requests to this exact host are touched; a path already starting with "2" passes
        // through unchanged, so the prefix is never added twice.
        return if (url.host == "api.galrotro.com" && "2" != url.pathSegments.firstOrNull()) {
            // For example, /events/5 becomes the list [2, events, 5].
            val newPathSegments = url.pathSegments.toMutableList().apply { add(0, "2") }
            with(url.newBuilder()) {
                // Removing index 0 repeatedly clears all segments, leaving an empty path for the
                // rebuilt list.
                repeat(pathSegments) { removePathSegment(0) }
                // Query and fragment are untouched; only the path is rebuilt.
                newPathSegments.forEach { addPathSegment(it) }
                build()
            }
                .let { chain.request().newBuilder().url(it).build() }
                .let(chain::proceed)
        } else {
            // Other hosts such as logging and external services are sent on as is.
            chain.proceed(chain.request())
        }
    }
}
