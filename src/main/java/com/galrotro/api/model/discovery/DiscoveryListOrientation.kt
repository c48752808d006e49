/*
 * Serializable layout direction for a discovery list, read from "horizontal" or "vertical".
 */
package com.galrotro.api.model.discovery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscoveryListOrientation {
    @SerialName("horizontal")
    HORIZONTAL,

    @SerialName("vertical")
    VERTICAL;
}
