/*
 * Lets Epoxy model-building code declare weather widget and attribution models as a DSL. Each call
 * makes a new model, applies the caller's initializer, and then adds the model to the collector.
 */
package com.galrotro.rally.view.legacy.widgets.weather

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.weatherWidgetView(modelInitializer: WeatherWidgetViewModelBuilder.() -> Unit) {
    WeatherWidgetViewModel_().also {
        modelInitializer(it)
        add(it)
    }
}

fun ModelCollector.weatherAttributionView(modelInitializer: WeatherAttributionViewModelBuilder.() -> Unit) {
    WeatherAttributionViewModel_().also {
        modelInitializer(it)
        add(it)
    }
}
