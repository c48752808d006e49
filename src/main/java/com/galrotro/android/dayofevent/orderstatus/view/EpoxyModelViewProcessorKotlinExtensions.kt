/*
 * Adds Kotlin builder functions to an Epoxy ModelCollector. Each one creates the generated model
 * for one order status view, applies the caller's initializer block to it and adds it to the
 * collector.
 */
package com.galrotro.android.dayofevent.orderstatus.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.orderStatusHeaderCardView(modelInitializer: OrderStatusHeaderCardViewModelBuilder.() -> Unit) {
    add(OrderStatusHeaderCardViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.orderStatusHeaderView(modelInitializer: OrderStatusHeaderViewModelBuilder.() -> Unit) {
    add(OrderStatusHeaderViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.orderStatusMultipleParentView(modelInitializer: OrderStatusMultipleParentViewModelBuilder.() -> Unit) {
    add(OrderStatusMultipleParentViewModel_().apply(modelInitializer))
}
