package com.galrotro.api.model.promotions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A promotion attached to an event, told apart by its "content_type"; a type this version does not
 * know decodes as [Unknown] (see the shared Json configuration).
 */
@Serializable
@JsonClassDiscriminator("content_type")
sealed class EventPromotion : Parcelable {

    @Serializable
    @SerialName("event_detail")
    @Parcelize
    data object EventDetail : EventPromotion()

    @Serializable
    @SerialName("price_drop")
    @Parcelize
    data object PriceDrop : EventPromotion()

    @Serializable
    @SerialName("unknown")
    @Parcelize
    data object Unknown : EventPromotion()
}
