/*
 * Wires a Retrofit service for one base URL, using Gson conversion and an OkHttp client with
 * redirects disabled, a 60-second connect timeout, 30-second read and write timeouts, and
 * WalletAPIInterceptor. The service is created once in init and handed out by getAPIService().
 * Each newInstance call builds a fresh client and service rather than reusing an earlier one.
 */
package com.belravel.wallet.core.network

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG: String = "APIHelper"

class WalletAPIHelper private constructor(baseURL: String) {
    private val mBaseURL: String = baseURL
    private val mAPIService: WalletAPIService

    init {
        Log.v(TAG, "API Helper Instance init()")
        mAPIService = getAPIService(mBaseURL)
    }

    companion object {
        fun newInstance(baseURL: String): WalletAPIHelper {
            Log.v(TAG, "API Helper newInstance")
            return WalletAPIHelper(baseURL)
        }
    }

    private fun getAPIService(baseURL: String): WalletAPIService {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in "/", so a bad base URL fails at construction.
        return provideRetrofitInstance(baseURL = baseURL).create(WalletAPIService::class.java)
    }

    private fun provideRetrofitInstance(baseURL: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun provideOkHttpClient(): OkHttpClient {
        // With followRedirects off, 3xx responses reach the caller as they are instead of being
        // followed.
        return OkHttpClient.Builder()
            .followRedirects(false)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(WalletAPIInterceptor())
            .build()
    }

    internal fun getAPIService(): WalletAPIService = mAPIService
}
