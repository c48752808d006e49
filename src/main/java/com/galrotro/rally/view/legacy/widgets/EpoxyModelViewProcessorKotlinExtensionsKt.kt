/*
 * Lets an Epoxy ModelCollector create a GenericWidgetViewModel_, configure it with the builder
 * block, and add it in a single call.
 */
package com.galrotro.rally.view.legacy.widgets

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.genericWidgetView(modelInitializer: GenericWidgetViewModelBuilder.() -> Unit) {
    GenericWidgetViewModel_().apply {
        modelInitializer()
        this@genericWidgetView.add(this)
    }
}
