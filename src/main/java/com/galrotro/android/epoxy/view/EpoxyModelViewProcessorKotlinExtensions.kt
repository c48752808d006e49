/*
 * These are builder functions for Epoxy model blocks. Each creates one of the two error-view
 * models, runs the caller's initializer on it, then adds it to the collector.
 */
package com.galrotro.android.epoxy.view

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.epoxyErrorMessageView(modelInitializer: EpoxyErrorMessageViewModelBuilder.() -> Unit) {
    add(EpoxyErrorMessageViewModel_().apply { modelInitializer() })
}

public fun ModelCollector.galroTroApiFailureFullSpanView(modelInitializer: GalroTroApiFailureFullSpanViewModelBuilder.() -> Unit) {
    add(GalroTroApiFailureFullSpanViewModel_().apply { modelInitializer() })
}
