package com.galrotro.rally.view.legacy.widgets.directions.lyft

import android.content.Context
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.R
import java.util.concurrent.TimeUnit

object LyftEstimateFormatterUtils {
    /**
     * @param data LyftEstimate
     * @return formatted ETA string to be used in LyftView when we are displaying current estimates.
     * Will be a time frame in hours or minutes based on the ETA in seconds (ex. 5 mins)
     */
    fun getLyftEtaEstimate(context: Context, data: LyftEstimateData): String? {
        if (data is LyftEstimateData.Data) {
            val eta = data.eta
            if (eta != null) {
                // Truncates: 5400 seconds gives 1 hour, 59 seconds gives 0 minutes.
                val hours = TimeUnit.SECONDS.toHours(eta.toLong()).toInt()
                val minutes = TimeUnit.SECONDS.toMinutes(eta.toLong()).toInt()

                // Hours win over minutes, so 7200 seconds shows 2 hours rather than 120 minutes.
                return when {
                    hours != 0 -> context.resources.getQuantityString(R.plurals.sg_lyft_eta_estimate_hours, hours, hours)
                    minutes != 0 -> context.resources.getQuantityString(R.plurals.sg_lyft_eta_estimate_mins, minutes, minutes)
                    else -> null
                }
            }
        }

        return null
    }

    /**
     * @param data LyftEstimate
     * @return formatted cost estimate range (ex. 2-4) to be used in LyftView when we are displaying current estimates.
     * Only USD estimates are supported
     */
    fun getLyftCostEstimate(data: LyftEstimateData): String? {
        if (data is LyftEstimateData.Data) {
            // A null currency compares as empty and is rejected.
            val isSupportedCurrencyCode = data.currency?.toLowerCase(Locale.current).orEmpty() == "usd"
            if (isSupportedCurrencyCode) {
                // Values are in cents and truncated to whole dollars: 250 becomes 2. A missing
                // value counts as 0.
                val costEstimateMin = (data.costEstimateMin ?: 0) / 100
                val costEstimateMax = (data.costEstimateMax ?: 0) / 100

                // Under one dollar at either end, or missing, gives no range.
                if (costEstimateMin > 0 && costEstimateMax > 0) {
                    return "$costEstimateMin-$costEstimateMax"
                }
            }
        }

        return null
    }

    /**
     * Estimates need both a token and a client id.
     */
    fun shouldShowLyftEstimates(lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?): Boolean {
        return lyftWidgetData != null &&
            lyftWidgetData.token.isNotNullOrEmpty() &&
            lyftWidgetData.clientId.isNotNullOrEmpty()
    }

    /**
     * Exact opposite of shouldShowLyftEstimates except that null data returns false from both.
     */
    fun shouldShowLyftDefault(lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?): Boolean {
        return lyftWidgetData != null &&
            (lyftWidgetData.token.isNullOrEmpty() || lyftWidgetData.clientId.isNullOrEmpty())
    }
}
