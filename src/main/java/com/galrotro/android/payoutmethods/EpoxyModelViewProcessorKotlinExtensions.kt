/*
 * Adds a PayoutMethodViewModel_ configured by the caller's builder lambda to an Epoxy
 * ModelCollector.
 */
package com.galrotro.android.payoutmethods

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.payoutMethodView(modelInitializer: PayoutMethodViewModelBuilder.() -> Unit) {
    add(
        PayoutMethodViewModel_()
            .apply(modelInitializer)
    )
}
