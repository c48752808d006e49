package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv

/**
 * Binds the rectangle ticket's barcode data to the barcode view; tapping the barcode behaves like
 * tapping the ticket.
 */
internal class EventTicketsRectangleTicketViewUpdater(
  private val props: EventTicketsRectangleTicketProps,
) : (EventTicketMsv) -> Unit {

  override fun invoke(view: EventTicketMsv) {
    view.setData(
      props.barcodeData.ticket,
      props.barcodeData.displayMode,
      props.barcodeData.colors,
      props.barcodeData.brightnessModeEnabled,
    )
    view.clickListener = { props.onClick() }
  }
}
