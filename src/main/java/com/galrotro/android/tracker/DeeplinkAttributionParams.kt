/*
 * Holds nullable affiliate, product and placement ids and a campaign URL.
 */
package com.galrotro.android.tracker

data class DeeplinkAttributionParams(
    val affiliateId: String?,
    val productId: String?,
    val placementId: String?,
    val campaignUrl: String?
)
