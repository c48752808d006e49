/*
 * Adds builder-style helpers to Epoxy's ModelCollector so each acknowledgement view model can be
 * created, set up by a lambda and added in one call.
 */
package com.galrotro.android.dayofevent.transfer.accept

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the lambda on a fresh generated model, so every prop it sets is in place before add
 * registers the model.
 */
internal fun ModelCollector.transferAcceptExplicitAcknowledgementView(modelInitializer: TransferAcceptExplicitAcknowledgementViewModelBuilder.() -> Unit) {
    add(TransferAcceptExplicitAcknowledgementViewModel_().apply(modelInitializer))
}

internal fun ModelCollector.transferAcceptImplicitAcknowledgementView(modelInitializer: TransferAcceptImplicitAcknowledgementViewModelBuilder.() -> Unit) {
    add(TransferAcceptImplicitAcknowledgementViewModel_().apply(modelInitializer))
}
