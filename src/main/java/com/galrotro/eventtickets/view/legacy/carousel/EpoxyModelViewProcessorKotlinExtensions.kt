/*
 * Kotlin builder-style helpers for an Epoxy ModelCollector. Each one creates a new generated model
 * for one of the three carousel item views, lets the caller configure it through that model's
 * builder interface, and adds it to the collector.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.ticketsCarouselEnhancedItemView(modelInitializer: TicketsCarouselEnhancedItemViewModelBuilder.() -> kotlin.Unit) {
  add(TicketsCarouselEnhancedItemViewModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.ticketsCarouselExtendedItemView(modelInitializer: TicketsCarouselExtendedItemViewModelBuilder.() -> kotlin.Unit) {
  add(TicketsCarouselExtendedItemViewModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.ticketsCarouselItemView(modelInitializer: TicketsCarouselItemViewModelBuilder.() -> kotlin.Unit) {
  add(TicketsCarouselItemViewModel_().apply { modelInitializer() })
}
