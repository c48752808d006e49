/*
 * Serializable flags a discovery list may carry; the two filter values share DiscoveryFilterType's
 * wire names.
 */
package com.galrotro.api.model.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryListOption {
    @SerialName("datetime_filter")
    FILTER_DATE_TIME,

    @SerialName("location_filter")
    FILTER_LOCATION,

    @SerialName("login_required")
    LOGIN_REQUIRED;
}
