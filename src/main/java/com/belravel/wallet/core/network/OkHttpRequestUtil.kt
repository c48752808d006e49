/*
 * Builds and asynchronously enqueues OkHttp calls from a path, an optional body, headers and a
 * query map. The ByteArray overload wraps a non-empty body in a RequestBody typed by the merged
 * headers' Content-Type, then delegates to the RequestBody overload. That overload appends
 * URL-encoded query parameters, merges default JSON headers with the caller's, posts the body if
 * present, and enqueues the call on the injected client. Results arrive only through the given
 * Callback, and the returned Call lets the caller cancel.
 */
package com.belravel.wallet.core.network

import android.util.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class OkHttpRequestUtil(private val mClient: OkHttpClient) {

    /**
     * Creates and enqueues a request, posting [postBody] when it is not empty.
     */
    fun createRequest(path: String?,
                      postBody: ByteArray?,
                      headers: Map<String, String>?,
                      query: Map<String, String>?,
                      callback: Callback): Call? {
        // A null or zero-length body yields no RequestBody, so the delegated request stays a GET.
        return createRequest(path, if (postBody != null && postBody.isNotEmpty())
            RequestBody.create(getMediaTypeFrom(validHeadersFrom(headers)), postBody)
        else null, headers, query, callback)
    }

    fun createRequest(path: String?, requestBody: RequestBody?,
                      headers: Map<String, String>?, query: Map<String, String>?, callback: Callback): Call? {
        val finalPath = addQueryParameters(path, query)
        // Null only when path was null and no query was given; then nothing is enqueued and null
        // is returned.
        if (finalPath != null) {
            val builder1 = Request.Builder().url(finalPath)
            val actionHeaders = validHeadersFrom(headers)
            getMediaTypeFrom(actionHeaders)
            builder1.headers(actionHeaders)
            if (requestBody != null) {
                // With no body the builder keeps its default GET method.
                builder1.post(requestBody)
            }
            val call: Call = mClient.newCall(builder1.build())
            // enqueue returns at once, and the callback later runs on an OkHttp dispatcher thread.
            call.enqueue(callback)
            return call
        }
        return null
    }

    /**
     * Headers.Builder.add appends instead of replacing, so a caller's Accept or Content-Type is
     * kept after the default one and both are sent. Each header that add rejects as invalid is
     * skipped on its own, so one bad entry does not drop the rest.
     */
    private fun validHeadersFrom(rawHeaders: Map<String, String>?): Headers {
        val headersBuilder = Headers.Builder()
        if (defaultHeaders().isNotEmpty()) {
            for ((key, value) in defaultHeaders()) {
                try {
                    headersBuilder.add(key, value)
                } catch (e: Exception) {
                    Log.d("OkHttpRequestUtil", "Ignoring bad header." + e.message)
                }
            }
        }
        if (rawHeaders != null && rawHeaders.isNotEmpty()) {
            for ((key, value) in rawHeaders) {
                try {
                    Log.d("OkHttpRequestUtil", "Heartland Key: $key")
                    headersBuilder.add(key, value)
                } catch (e: Exception) {
                    Log.e("OkHttpRequestUtil", "Ignoring bad header." + e.message)
                }
            }
        }
        return headersBuilder.build()
    }

    private fun defaultHeaders(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["Accept"] = "application/json"
        map["Content-Type"] = "application/json"
        return map
    }

    /**
     * Headers.get returns the last value for a name, so a caller's Content-Type wins over the
     * default here. A missing, blank or unparsable value falls back to JSON with UTF-8.
     */
    private fun getMediaTypeFrom(headers: Headers): MediaType? {
        var mediaType: MediaType? = null
        val type = headers["Content-Type"]
        if (type != null) {
            if (type.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    mediaType = type.toMediaTypeOrNull()
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }
        return mediaType ?: "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    /**
     * Appends the parameters to the url, with URL-encoded keys and values.
     */
    private fun addQueryParameters(url: String?, parameters: Map<String, String?>?): String? {
        // With no parameters the url comes back unchanged, even when it is null.
        if (parameters == null || parameters.isEmpty()) return url
        if (url == null || url.isEmpty()) return ""


        // firstly append the path to the stringBuffer
        val urlEncodedBuffer = StringBuffer()
        urlEncodedBuffer.append(url)
        val keys: List<String> = ArrayList(parameters.keys)
        if (keys.isNotEmpty()) {
            // check to see if we have already used query parameter separator on this url
            if (url.indexOf('?') == -1) urlEncodedBuffer.append('?') else urlEncodedBuffer.append('&')
        }
        var i = 0
        val len = keys.size - 1
        // Writes every key but the last followed by '&', then the last one alone, so no separator
        // trails the url.
        while (i < len) {
            val key = keys[i]
            addEncodedParameter(key, parameters[key], urlEncodedBuffer)
            urlEncodedBuffer.append('&')
            i++
        }
        val key = keys[keys.size - 1]
        addEncodedParameter(key, parameters[key], urlEncodedBuffer)
        return urlEncodedBuffer.toString()
    }

    private fun addEncodedParameter(key: String, value: String?, currentBuffer: StringBuffer) {
        // A pair whose value is null writes neither key nor value.
        if (value != null) {
            try {
                currentBuffer.append(URLEncoder.encode(key, "UTF-8"))
                currentBuffer.append('=')
                currentBuffer.append(URLEncoder.encode(value, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                Log.e("OkHttpRequestUtil", "UTF-8 not supported $e")
            }
        }
    }
}
