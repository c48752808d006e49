/*
 * Builds the depth chart request from the base_url resource followed by the depth chart loading
 * path, and reads the response into DepthChartData.
 */
package com.belravel.nba.mobile.depth.redesigndepthchart.repository

import android.app.Application
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.nba.mobile.depth.data.DepthChartData
import com.belravel.nba.mobileapp.R

/**
 * Nothing is cached, so each call asks the server again.
 */
class RedesignDepthChartRepository(private val application: Application) {

    /** The team's depth chart; null when it cannot be loaded. */
    suspend fun getDepthChartData(): DepthChartData? =
        CoroutineNetworkingManager.Builder(
            application.getString(R.string.base_url) + application.getString(R.string.LOADING_PATH_DEPTH_CHART)
        ).setDefaultParamaters(enabled = true)
            .build()
            .fetchDataFromUrl(DepthChartData::class.java)
}
