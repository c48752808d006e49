/*
 * Holds bulk-pricing disclaimer texts, which kotlinx.serialization reads from snake_case JSON keys
 * and which Android passes between components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The text fields accept null, but with no defaults their keys are still required by default, and
 * payout_currency must hold a non-null object.
 */
@Serializable
@Parcelize
data class BulkPricingDisclaimerConfig(

    @SerialName("agree_terms")
    val agreeTerms: String?,
    @SerialName("marketplaces")
    val marketplaces: String?,
    @SerialName("no_sale_guarantee")
    val noSaleGuarantee: String?,
    @SerialName("price_title")
    val priceTitle: String?,
    @SerialName("price")
    val price: String?,
    @SerialName("pricing_algorithm")
    val pricingAlgorithm: String?,

    @SerialName("payout_currency")
    val payoutCurrencyDisclaimer: BulkPayoutCurrencyDisclaimerConfig,

) : Parcelable
