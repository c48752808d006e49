/*
 * Declares the suspending Retrofit call that fetches ads from the service root and returns the raw
 * Response.
 */
package com.belravel.wallet.ads.network

import com.belravel.wallet.ads.model.WalletAdsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletAdsService {

    /**
     * Retrofit leaves null query arguments out of the URL.
     */
    @GET("/")
    suspend fun getAds(
            @Query("major") major: String?,
            @Query("minor") minor: String?,
            @Query("ff") ff: String?,
            @Query("application") application: String?): Response<WalletAdsResponse>

}
