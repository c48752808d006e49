/*
 * Maps a ticket status onto the tracker's transfer item enums, so analytics can record what each
 * ticket row offers and what state it is in.
 */
package com.galrotro.android.transfers

import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.java.tracker.TsmEnumTransfersItemActivityType
import com.galrotro.java.tracker.TsmEnumTransfersItemStatus

/**
 * Available tickets map to SEND and unavailable ones to QUESTION; pending and accepted both map to
 * MORE. Because the when is used as a value with no else branch, any new status must be added
 * here.
 */
internal fun Ticket.Status.toItemActivityType(): TsmEnumTransfersItemActivityType {
    return when (this) {
        Ticket.Status.AVAILABLE -> TsmEnumTransfersItemActivityType.SEND
        Ticket.Status.UNAVAILABLE -> TsmEnumTransfersItemActivityType.QUESTION
        Ticket.Status.PENDING, Ticket.Status.ACCEPTED -> TsmEnumTransfersItemActivityType.MORE
    }
}

/**
 * Each status maps to the tracker value of the same name.
 */
internal fun Ticket.Status.toItemStatus(): TsmEnumTransfersItemStatus {
    return when (this) {
        Ticket.Status.AVAILABLE -> TsmEnumTransfersItemStatus.AVAILABLE
        Ticket.Status.UNAVAILABLE -> TsmEnumTransfersItemStatus.UNAVAILABLE
        Ticket.Status.PENDING -> TsmEnumTransfersItemStatus.PENDING
        Ticket.Status.ACCEPTED -> TsmEnumTransfersItemStatus.ACCEPTED
    }
}
