package com.galrotro.api.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shipping fulfillment information: which carrier shipped the item and how to track the shipment
 */
@Parcelize
@Serializable
public data class ShippingFulfillmentData(

    /**
     * Carrier the item was shipped with
     */
    public var carrier: String?,

    /**
     * Tracking Number/Code of the shipment
     */
    @SerialName("tracking_number")
    public var trackingNumber: String?,

    /**
     * Tracking URL for the shipment
     */
    @SerialName("tracking_url")
    public var trackingUrl: String?,

) : Parcelable
