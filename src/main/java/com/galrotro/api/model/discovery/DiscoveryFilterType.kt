/*
 * Serializable filter kinds, each linked to the DiscoveryListOption that has the same wire name,
 * so a parsed filter yields its list option.
 */
package com.galrotro.api.model.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryFilterType(@JvmField val discoveryListOption: DiscoveryListOption) {
    @SerialName("location_filter")
    LOCATION(DiscoveryListOption.FILTER_LOCATION),

    @SerialName("datetime_filter")
    DATE_TIME(DiscoveryListOption.FILTER_DATE_TIME);
}
