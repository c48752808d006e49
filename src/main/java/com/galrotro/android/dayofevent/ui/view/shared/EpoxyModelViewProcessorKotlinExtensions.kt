/*
 * Adds an EventTicketsHeaderHeadlineViewModel_, set up through its builder, to an Epoxy
 * ModelCollector in one call.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.eventTicketsHeaderHeadlineView(
  modelInitializer: EventTicketsHeaderHeadlineViewModelBuilder.() -> Unit
) {
  // Each call sets up and adds one new model.
  add(EventTicketsHeaderHeadlineViewModel_().apply(modelInitializer))
}
