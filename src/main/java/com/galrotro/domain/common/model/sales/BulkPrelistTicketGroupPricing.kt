/*
 * Pairs bulk prelist price details with their marketplace line items; serializes under snake_case
 * keys and is parcelable for Android.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BulkPrelistTicketGroupPricing(
    @SerialName("price_details")
    val priceDetails: BulkPrelistPriceDetails,
    @SerialName("line_items")
    val lineItems: List<MarketplaceLineItem>
) : Parcelable
