/*
 * Carries a ticket group's id, its event id and the ids of its tickets as one Parcelable value.
 */
package com.galrotro.android.contract

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketGroupMeta(
    val ticketGroupId: String,
    val eventId: Long,
    val ticketIds: List<String>,
): Parcelable
