/*
 * Holds the display state for the order status header: indicator color and text, two text lines,
 * content items with an action callback, a keyline flag and an optional details row. Nullable
 * callbacks and texts mark parts that are absent.
 */
package com.galrotro.android.dayofevent.orderstatus

import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import kotlinx.collections.immutable.ImmutableList

data class OrderStatusHeaderViewProps(
    val onClick: (() -> Unit)?,
    val indicatorColor: OrderStatus.Status.Color?,
    val indicatorText: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val itemsToShow: ImmutableList<GenericContentProps>,
    val itemsListener: ((GenericContent.Item.ItemAction.Action) -> Unit)?,
    val hideBottomKeyline: Boolean,
    val details: Details?,
) {

    data class Details(
        val primaryText: String?,
        val secondaryText: String?,
        val onClick: (() -> Unit)?,
    )
}
