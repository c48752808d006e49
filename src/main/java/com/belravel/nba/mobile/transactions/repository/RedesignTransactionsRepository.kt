package com.belravel.nba.mobile.transactions.repository

import android.app.Application
import com.belravel.common.android.ads.AdService
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.nba.mobile.transactions.data.TransactionData
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedesignTransactionsRepository(private val application: Application) {

    /** The transactions of the current season; null when they cannot be loaded. */
    suspend fun getLatestTransactionsData(): TransactionData? =
        fetch(application.getString(R.string.base_url) + application.getString(R.string.LOADING_PATH_TRANSACTIONS))

    /** The transactions of the season with this filter id; null when they cannot be loaded. */
    suspend fun getSeasonTransactionsData(seasonId: String): TransactionData? =
        fetch(application.getString(R.string.base_url) + application.getString(R.string.LOADING_PATH_TRANSACTIONS_SEASON) + seasonId)

    /** The page's inline ads; null when the ad server gives none. */
    suspend fun getInlineAdsData(analyticsMajor: String, analyticsMinor: String): AdsData.InlineAds? =
        withContext(Dispatchers.IO) {
            try {
                AdService.getInlineAdsObservable(analyticsMajor, analyticsMinor).toBlocking().first()
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun fetch(url: String): TransactionData? =
        CoroutineNetworkingManager.Builder(url)
            .setDefaultParamaters(enabled = true)
            .build()
            .fetchDataFromUrl(TransactionData::class.java)
}
