/*
 * Models a transfers event summary that kotlinx.serialization decodes from JSON and that Android
 * components can pass between them as a Parcelable, with every field nullable.
 */
package com.galrotro.android.transfers.api.model

import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class TransfersEventSummaryResponse(
    val meta: Meta?,
    val event: Event?,
    @SerialName("quantity_options")
    val quantityOptions: List<QuantityOption>?,
    val message: String?
) : Parcelable {

    /**
     * One quantity option: a label, a value, a quantity, and a list of ticket ids read from the
     * snake_case ticket_ids key.
     */
    @Serializable
    @Parcelize
    public data class QuantityOption(
        val label: String?,
        val value: String?,
        val quantity: Int?,
        @SerialName("ticket_ids")
        val ticketIds: List<String>?,
    ) : Parcelable
}
