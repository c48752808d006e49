package com.galrotro.android.dayofevent.orderstatus

/**
 * Click of one item of the multiple-parent view: runs the item's onClick.
 */
internal class OrderStatusComposablesOrderStatusMultipleParentViewClosure1x1x1x1x1x1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
