/*
 * Wraps a fixed OrderStatusHeaderViewProps as a composable lambda that renders
 * OrderStatusComposables.OrderStatusHeaderView with those props when invoked.
 */
package com.galrotro.android.dayofevent.orderstatus

import androidx.compose.runtime.Composable

internal class OrderStatusComposablesOrderStatusHeaderCardViewClosure(
    private val props: OrderStatusHeaderViewProps,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrderStatusComposables.OrderStatusHeaderView(
            props = props,
        )
    }
}
