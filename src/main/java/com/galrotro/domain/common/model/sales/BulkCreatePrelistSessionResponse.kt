package com.galrotro.domain.common.model.sales

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of opening a prelist session: the id under which the session is fetched afterwards.
 */
@Serializable
public data class BulkCreatePrelistSessionResponse(
    @SerialName("session_id") val sessionId: String,
)
