/*
 * Lets an Epoxy ModelCollector create a MapWidgetViewModel_, configure it with the builder block,
 * and add it in a single call.
 */
package com.galrotro.rally.view.legacy.widgets.directions

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.mapWidgetView(modelInitializer: MapWidgetViewModelBuilder.() -> Unit) {
    MapWidgetViewModel_().apply {
        modelInitializer()
        this@mapWidgetView.add(this)
    }
}
