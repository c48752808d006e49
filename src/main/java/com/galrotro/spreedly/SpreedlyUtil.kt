package com.galrotro.spreedly

import com.galrotro.android.contract.Logger
import com.galrotro.spreedly.http.HttpClient
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Sends Spreedly's JSON requests. With a secret the call is signed with basic auth
 * (environment key and secret); without one the environment key goes in the query, as Spreedly
 * takes it for client-side tokenization. Every answer, a rejected one included, is decoded into
 * the response type, so a failed transaction reaches the caller with its errors; a body that can't
 * be decoded ends in [SpreedlyException].
 */
internal class SpreedlyUtil(
    private val environmentKey: String,
    private val apiSecret: String?,
    private val client: HttpClient,
    private val base64Converter: Base64Converter,
    private val logger: Logger,
) {

    @Throws(IOException::class, SpreedlyException::class)
    fun <T> post(url: String, body: Any, responseClass: Class<T>): T = send("POST", url, body, responseClass)

    @Throws(IOException::class, SpreedlyException::class)
    fun <T> put(url: String, body: Any, responseClass: Class<T>): T = send("PUT", url, body, responseClass)

    @Suppress("UNCHECKED_CAST")
    private fun <T> send(method: String, url: String, body: Any, responseClass: Class<T>): T {
        val requestJson = json.encodeToString(json.serializersModule.serializer(body.javaClass), body)
        val builder = Request.Builder()
            .header("Accept", "application/json")
            .method(method, requestJson.toRequestBody(JSON_MEDIA_TYPE))
        if (apiSecret != null) {
            builder.url(url)
            builder.header("Authorization", "Basic " + base64Converter.encode("$environmentKey:$apiSecret"))
        } else {
            builder.url(url.toHttpUrl().newBuilder().addQueryParameter("environment_key", environmentKey).build())
        }

        client.execute(builder.build()).use { response ->
            val responseJson = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                logger.w(TAG, "$method $url answered ${response.code}")
            }
            return try {
                json.decodeFromString(json.serializersModule.serializer(responseClass) as KSerializer<T>, responseJson)
            } catch (e: SerializationException) {
                logger.e(TAG, "Undecodable answer to $method $url", e)
                throw SpreedlyException(e, response)
            } catch (e: IllegalArgumentException) {
                logger.e(TAG, "Undecodable answer to $method $url", e)
                throw SpreedlyException(e, response)
            }
        }
    }

    private companion object {
        const val TAG = "Spreedly"
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
        val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
        }
    }
}
