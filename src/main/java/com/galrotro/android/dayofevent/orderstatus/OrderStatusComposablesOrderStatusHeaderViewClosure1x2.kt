/*
 * Adapts OrderStatusHeaderViewProps into an item action callback that forwards each action to the
 * props' itemsListener.
 */
package com.galrotro.android.dayofevent.orderstatus

import com.galrotro.domain.common.model.content.GenericContent

internal class OrderStatusComposablesOrderStatusHeaderViewClosure1x2(val props: OrderStatusHeaderViewProps) : (GenericContent.Item.ItemAction.Action) -> Unit {
    override fun invoke(action: GenericContent.Item.ItemAction.Action) {
        // Safe call makes this a no-op when itemsListener is null.
        props.itemsListener?.invoke(action)
    }
}
