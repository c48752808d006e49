package com.galrotro.eventtickets.view.compose

import android.content.Context
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv

/**
 * Creates the barcode view of a rectangle ticket.
 */
internal val barcodeViewFactory: (Context) -> EventTicketMsv = { context -> EventTicketMsv(context) }
