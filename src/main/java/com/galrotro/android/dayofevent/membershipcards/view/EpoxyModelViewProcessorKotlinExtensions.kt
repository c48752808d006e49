package com.galrotro.android.dayofevent.membershipcards.view

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin helper DSL view functions to add generated Epoxy view models to a [ModelCollector]
 */
fun ModelCollector.membershipCardErrorView(modelInitializer: MembershipCardErrorViewModelBuilder.() -> Unit) {
    // Each helper builds the generated model, applies the caller's initializer, then adds it to
    // the collector.
    add(MembershipCardErrorViewModel_().apply(modelInitializer))
}

/**
 * Kotlin helper DSL view functions to add generated Epoxy view models to a [ModelCollector]
 */
fun ModelCollector.membershipCardHeaderView(modelInitializer: MembershipCardHeaderViewModelBuilder.() -> Unit) {
    // The initializer runs before add, so props are set before collection.
    add(MembershipCardHeaderViewModel_().apply(modelInitializer))
}

/**
 * Kotlin helper DSL view functions to add generated Epoxy view models to a [ModelCollector]
 */
fun ModelCollector.membershipCardLoadingView(modelInitializer: MembershipCardLoadingViewModelBuilder.() -> Unit) {
    add(MembershipCardLoadingViewModel_().apply(modelInitializer))
}
