/*
 * Adds footer models in builder style: each function creates a fresh model, configures it with the
 * lambda, then adds it to the collector.
 */
package com.galrotro.android.ui.list

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.listSectionFooterView(modelInitializer: ListSectionFooterViewModelBuilder.() -> Unit) {
    add(ListSectionFooterViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.listSectionFooterViewWrapWidth(
    modelInitializer: ListSectionFooterViewWrapWidthModelBuilder.() -> Unit,
) {
    add(ListSectionFooterViewWrapWidthModel_().apply(modelInitializer))
}
