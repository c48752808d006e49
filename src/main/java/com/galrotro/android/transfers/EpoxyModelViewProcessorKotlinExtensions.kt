/*
 * Adds a TransferableTicketViewModel_, configured by the given builder block, to an Epoxy
 * ModelCollector.
 */
package com.galrotro.android.transfers

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.transferableTicketView(modelInitializer: TransferableTicketViewModelBuilder.() -> Unit) {
  add(TransferableTicketViewModel_().apply(modelInitializer))
}
