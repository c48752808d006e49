package com.belravel.wallet.ads

import android.util.Log

import com.belravel.wallet.ads.network.WalletAdsService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TAG = "WalletAdsManager"

/**
 * Entry point for retrieving ads calls from the client application.
 */
class WalletAdsManager private constructor(
    adsBaseUrl: String,
    adsAppId: String
){
    /**
     * Both values are fixed at construction; the service is built once in init from the base URL.
     */
    private var mAdsBaseUrl = adsBaseUrl
    private var mAdsAppId = adsAppId
    /**
     * Null when the base URL is empty; every WalletAdPage from newAdPage then receives a null
     * service.
     */
    private var mAPIService: WalletAdsService?
    init {
        Log.d(TAG, "Wallet Ads API Helper Instance init()")
        mAPIService = getAdsAPIService(mAdsBaseUrl)
    }

    companion object{
        /**
         * Generates an instance of WalletAdsManager.
         *
         * @param adsBaseUrl String holding the base URL for ads
         * @param adsAppId String holding the app id
         */
        fun newInstance(adsBaseUrl: String, adsAppId: String): WalletAdsManager {
            Log.d(TAG,"Wallet Ads Manager newInstance")

            return WalletAdsManager(adsBaseUrl,adsAppId)
        }
    }

    /**
     * This function builds the WalletAdService; takes the base URL and builds the
     * callable Retrofit instance, or returns null when the URL is empty
     */
    private fun getAdsAPIService(adsBaseUrl: String) : WalletAdsService?{
        // Retrofit's baseUrl throws on a malformed URL or one without a trailing slash, so a
        // non-empty bad URL fails construction.
        return if (adsBaseUrl.isNotEmpty()) provideRetrofitInstance(adsBaseUrl).create(
            WalletAdsService::class.java) else null
    }

    /**
     * Creates a retrofit Instance for ad service calls
     */
    private fun provideRetrofitInstance(url : String): Retrofit{
        return Retrofit.Builder()
            .baseUrl(url)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    //Builds the OkHttp client used for ad service calls
    private fun provideOkHttpClient(): OkHttpClient {
        // Redirects are not followed, so a 3xx reaches the caller as is; reads may wait up to 60
        // seconds.
        return OkHttpClient.Builder()
            .followRedirects(false)
           .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(WalletAdsInterceptor())
            .build()
    }


    /**
     * Creates a new WalletAdPage backed by this manager's API service and app id.
     */
    fun newAdPage(): WalletAdPage{
       return WalletAdPage(
           mAPIService,
           mAdsAppId
       )
    }
}
