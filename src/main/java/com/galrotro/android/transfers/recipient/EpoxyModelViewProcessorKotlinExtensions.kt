/*
 * Adds Kotlin DSL helpers for Epoxy. Each one creates one of three recipient item models, applies
 * the caller's builder lambda to it, and then adds it to the collector, so every model is
 * configured before it is added.
 */
package com.galrotro.android.transfers.recipient

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.transferRecipientHeaderItemView(modelInitializer: TransferRecipientHeaderItemViewModelBuilder.() -> Unit) {
    add(TransferRecipientHeaderItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.transferRecipientItemView(modelInitializer: TransferRecipientItemViewModelBuilder.() -> Unit) {
    add(TransferRecipientItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.transferRecipientParsedItemView(modelInitializer: TransferRecipientParsedItemViewModelBuilder.() -> Unit) {
    add(TransferRecipientParsedItemViewModel_().apply(modelInitializer))
}
