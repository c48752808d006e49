/*
 * Pairs an optional ingestion status type with an optional reason text; both fields are mutable
 * and the object can be serialized or parceled.
 */
package com.galrotro.domain.common.model.tickets.ingestions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class TicketIngestionStatus(
    public var reason: String?,
    public var type: TicketIngestionStatusType?
) : Parcelable
