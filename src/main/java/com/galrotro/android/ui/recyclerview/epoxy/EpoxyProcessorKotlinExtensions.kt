package com.galrotro.android.ui.recyclerview.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * A divider for separating items in a list.
 */
fun ModelCollector.divider(modelInitializer: DividerEpoxyModelBuilder.() -> Unit) {
    // The initializer runs on a fresh generated model before it is added, so every attribute it
    // sets is in place when the collector receives it.
    add(DividerEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.space(modelInitializer: SpaceEpoxyModelBuilder.() -> Unit) {
    add(SpaceEpoxyModel_().apply(modelInitializer))
}
