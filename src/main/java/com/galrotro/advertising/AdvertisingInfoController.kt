package com.galrotro.advertising

import arrow.core.Option
import io.reactivex.Single

interface AdvertisingInfoController {

    /**
     * Returns a [Single] that emits the advertising identifier for the current user or empty
     * string [ADVERTISING_ID_UNAVAILABLE] if advertising identifier is not available.
     */
    fun singleAdvertisingId(): Single<String>

    /**
     * Emits empty Option when the lookup failed; emits once and completes, so callers see a single
     * result.
     */
    fun singleAdvertisingInfo(): Single<Option<AdvertisingInfo>>

    companion object {

        const val ADVERTISING_ID_UNAVAILABLE = ""
    }

    data class AdvertisingInfo(
        val id: String?,
        val isLimitedAdTrackingEnabled: Boolean
    )
}
