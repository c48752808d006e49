package com.galrotro.android.dayofevent.orderstatus

/**
 * Click of the header's details row: runs the details' onClick.
 */
internal class OrderStatusComposablesOrderStatusHeaderViewClosure1x4x1x1x1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
