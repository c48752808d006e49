package com.galrotro.domain.common.model.sales

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body opening a prelist session for the chosen ticket groups; each entry names its ticket
 * group, its event and the tickets of that group to include.
 */
@Serializable
public data class BulkCreatePrelistSessionRequest(
    @SerialName("ticket_groups_inclusion_list") val ticketGroupsInclusionList: List<Data>,
) {
    @Serializable
    public data class Data(
        @SerialName("ticket_group_id") val ticketGroupId: String,
        @SerialName("event_id") val eventId: Int,
        @SerialName("ticket_id_inclusion_list") val ticketIdInclusionList: List<String>,
    )
}
