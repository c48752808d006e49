/*
 * Lets Epoxy model-building code configure a KeylineViewModel_ inline and add it.
 */
package com.galrotro.android.ui.widgets

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.keylineView(modelInitializer: KeylineViewModelBuilder.() -> Unit) {
    add(KeylineViewModel_().apply(modelInitializer))
}
