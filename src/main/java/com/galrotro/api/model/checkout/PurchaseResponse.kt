/*
 * Models a checkout purchase reply that kotlinx.serialization decodes from JSON and that can be
 * passed between Android components as a Parcelable, exposing its fields through the
 * PurchaseApiResponse contract.
 */
package com.galrotro.api.model.checkout

import android.os.Parcelable
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AccessTokenSerializer
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List fields default to empty when their JSON keys are absent, while nullable fields with no
 * default are expected in the payload. The derived purchase is also null when the first list entry
 * is itself null.
 */
@Parcelize
@Serializable
data class PurchaseResponse(
    @JvmField
    @Serializable(with = AccessTokenSerializer::class)
    @SerialName("access_token")
    var accessToken: AccessToken?,

    @JvmField
    var purchases: List<Purchase?>? = arrayListOf(),

    @JvmField
    @SerialName("transfer_initiation")
    var transferInitiation: Boolean?,

    override var meta: Meta?,

    override var errors: List<ApiError> = arrayListOf(),

    override var splits: List<Int>? = arrayListOf(),

    @SerialName("delivery_methods")
    override var availableDeliveryMethods: List<PurchaseDelivery>? = arrayListOf(),

    @SerialName("market_specific_fields")
    override var marketSpecificFields: PurchaseSummaryMarketSpecificFields?
) : Parcelable, PurchaseApiResponse {

    // First purchase of the response, or null when there is none
    override val purchase: Purchase? get() = purchases?.firstOrNull()
}
