/*
 * Kotlin builder functions for Epoxy: each one creates a new generated model for one of the three
 * list views, applies the caller's lambda to it, then adds it to the collector.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.genericListGutterView(modelInitializer: GenericListGutterViewModelBuilder.() -> Unit) {
  add(GenericListGutterViewModel_().apply { modelInitializer() })
}

fun ModelCollector.genericListSpacerView(modelInitializer: GenericListSpacerViewModelBuilder.() -> Unit) {
  add(GenericListSpacerViewModel_().apply { modelInitializer() })
}

fun ModelCollector.genericListView(modelInitializer: GenericListViewModelBuilder.() -> Unit) {
  add(GenericListViewModel_().apply { modelInitializer() })
}
