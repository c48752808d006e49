/*
 * Declares injection entry points for the three order status views, with one overload per view
 * type, so each view can ask for its dependencies.
 */
package com.galrotro.android.dayofevent.orderstatus

import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentView

interface OrderStatusViewInjector {
    fun inject(view: OrderStatusHeaderCardView)
    fun inject(view: OrderStatusHeaderView)
    fun inject(view: OrderStatusMultipleParentView)

    companion object {
        // Fully qualified name of this interface. canonicalName is null only for local or
        // anonymous classes, so the !! holds here.
        val COMPONENT_NAME: String = OrderStatusViewInjector::class.java.canonicalName!!
    }
}
