/*
 * Declares a per-request profiling contract. start opens a Metric for a URL and HTTP method, then
 * the caller records payload sizes, response code, content type and attributes on it before
 * calling stop.
 */
package com.galrotro.android.profiling

interface HttpProfiler {
    enum class Method {
        GET,
        PUT,
        POST,
        DELETE,
        HEAD,
        PATCH,
        OPTIONS,
        TRACE,
        CONNECT
    }

    interface Metric {
        fun setRequestPayloadSize(size: Long)
        fun setResponseCode(code: Int)
        fun setResponseContentType(contentType: String)
        fun setResponsePayloadSize(size: Long)
        fun putAttribute(key: String, value: String)
        fun stop()
    }

    fun start(url: String, method: Method): Metric
}
