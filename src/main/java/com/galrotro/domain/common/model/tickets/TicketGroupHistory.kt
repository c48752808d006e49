package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One entry of a ticket group's history (its purchase, listing, sale, transfer...). Decoded
 * polymorphically by its "type"; a type this version does not know decodes as
 * TicketGroupHistoryDefault (see the shared Json configuration).
 */
@Serializable
abstract class TicketGroupHistory : Parcelable
