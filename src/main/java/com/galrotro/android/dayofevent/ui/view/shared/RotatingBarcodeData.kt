/*
 * Bundles a ticket, a build version, a client id and an expanded flag into one value with
 * data-class equality.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.galrotro.android.ClientId
import com.galrotro.domain.common.model.tickets.EventTicket

data class RotatingBarcodeData(
    val ticket: EventTicket,
    val buildVersion: String,
    val clientId: ClientId,
    val expanded: Boolean
)
