package com.galrotro.api.model.checkout

import android.os.Parcelable
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AccessTokenSerializer
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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

    private var meta: Meta?,

    private var errors: List<ApiError>? = arrayListOf(),

    private var splits: List<Int>? = arrayListOf(),

    @SerialName("delivery_methods")
    private var availableDeliveryMethods: List<PurchaseDelivery>? = arrayListOf(),

    @SerialName("market_specific_fields")
    private var marketSpecificFields: PurchaseSummaryMarketSpecificFields?
) : Parcelable, PurchaseApiResponse {

    // First purchase of the response, or null when there is none
    override fun getPurchase(): Purchase? = purchases?.firstOrNull()

    /**
     * Plain passthrough; null when the reply carried no meta.
     */
    override fun getMeta(): Meta? = meta

    override fun getErrors(): List<ApiError>? = errors

    /**
     * Returned as parsed, with no reordering.
     */
    override fun getSplits(): List<Int>? = splits

    override fun getAvailableDeliveryMethods(): List<PurchaseDelivery>? = availableDeliveryMethods

    override fun getMarketSpecificFields(): PurchaseSummaryMarketSpecificFields? = marketSpecificFields

}
