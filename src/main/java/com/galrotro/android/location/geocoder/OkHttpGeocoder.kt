/*
 * Routes the geocoder library's HTTP requests through OkHttp. The URL built by the base Geocoder
 * is fetched with a GET, and the JSON body is parsed by the given Gson into a GeocodeResponse.
 */
package com.galrotro.android.location.geocoder

import com.google.code.geocoder.Geocoder
import com.google.code.geocoder.GeocoderLogger
import com.google.code.geocoder.model.GeocodeResponse
import com.google.gson.Gson
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpGeocoder(logger: GeocoderLogger) : Geocoder() {

    private val mOkHttpClient = OkHttpClient()

    @Throws(IOException::class)
    override fun request(gson: Gson, urlString: String): GeocodeResponse {
        val request = Request.Builder()
            .url(urlString)
            .get()
            .build()
        // execute() is synchronous, so it blocks the caller, and network errors surface as the
        // declared IOException.
        val response = mOkHttpClient.newCall(request).execute()
        val json = response.body!!.string()
        return gson.fromJson(json, GeocodeResponse::class.java)
    }
}
