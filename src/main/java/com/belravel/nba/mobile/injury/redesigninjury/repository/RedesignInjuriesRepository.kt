package com.belravel.nba.mobile.injury.redesigninjury.repository

import android.app.Application
import com.belravel.common.android.ads.AdService
import com.belravel.common.android.ads.AdsData
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.nba.mobile.injury.InjuryData
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RedesignInjuriesRepository(private val application: Application) {

    /** The injury report of the current week; null when it cannot be loaded. */
    suspend fun getLatestInjuriesData(): InjuryData? =
        fetch(application.getString(R.string.base_url) + application.getString(R.string.LOADING_PATH_INJURIES))

    /** The injury report of the week with this filter id; null when it cannot be loaded. */
    suspend fun getWeeklyInjuriesData(weekId: String): InjuryData? =
        fetch(application.getString(R.string.base_url) + application.getString(R.string.LOADING_PATH_INJURIES_WEEK) + weekId)

    /** The page's inline ads; null when the ad server gives none. */
    suspend fun getInlineAdsData(analyticsMajor: String, analyticsMinor: String): AdsData.InlineAds? =
        withContext(Dispatchers.IO) {
            try {
                AdService.getInlineAdsObservable(analyticsMajor, analyticsMinor).toBlocking().first()
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun fetch(url: String): InjuryData? =
        CoroutineNetworkingManager.Builder(url)
            .setDefaultParamaters(enabled = true)
            .build()
            .fetchDataFromUrl(InjuryData::class.java)
}
