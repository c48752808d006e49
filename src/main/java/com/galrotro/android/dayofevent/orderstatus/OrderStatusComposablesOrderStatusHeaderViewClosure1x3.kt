package com.galrotro.android.dayofevent.orderstatus

/**
 * Click tracking of the header's items: the order status header reports no item clicks, so the
 * item id is dropped.
 */
internal object OrderStatusComposablesOrderStatusHeaderViewClosure1x3 : (Long) -> Unit {
    override fun invoke(id: Long) {
    }
}
