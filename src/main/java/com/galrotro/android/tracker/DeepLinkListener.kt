/*
 * Receives deep link visits and their attribution parameters for tracking.
 */
package com.galrotro.android.tracker

interface DeepLinkListener {

    fun trackDeepLink(
        uri: String?,
        referrer: String?
    )

    fun setAttributionParams(attributionParams: DeeplinkAttributionParams)
}
