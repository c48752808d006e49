/*
 * Epoxy DSL helper: builds a SnapchatWidgetViewModel_, runs the initializer on it, then adds it.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.snapchatWidgetView(modelInitializer: SnapchatWidgetViewModelBuilder.() -> Unit) {
  SnapchatWidgetViewModel_()
    .also { modelView ->
      modelInitializer(modelView)
    }
    .let { add(it) }
}
