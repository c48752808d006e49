/*
 * Adds Epoxy builder functions that create the generated carousel or status model, configure it
 * with the given lambda and add it to the collector.
 */
package com.galrotro.android.dayofevent.rally

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.rallyOrderStatusCarouselView(
    modelInitializer: RallyOrderStatusCarouselViewModelBuilder.() -> Unit,
) {
    add(RallyOrderStatusCarouselViewModel_().apply(modelInitializer))
}

public fun ModelCollector.rallyOrderStatusView(
    modelInitializer: RallyOrderStatusViewModelBuilder.() -> Unit,
) {
    add(RallyOrderStatusViewModel_().apply(modelInitializer))
}
