/*
 * Two recommendation outcomes, read from lowercase strings; any other string fails decoding.
 */
package com.galrotro.domain.common.model.sales

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PriceRecommendationStatus {
    @SerialName("success")
    SUCCESS,

    @SerialName("failed")
    FAILED,
}
