/*
 * Records a notification-nag-shown analytics event with the CUSTOM modal type on every invocation.
 */
package com.galrotro.eventtickets.view

import com.galrotro.java.tracker.TsmEnumUserNotificationNagModalType
import com.galrotro.java.tracker.TsmUserNotificationNagShow

internal class EventTicketsFragmentOnCreateCustomViewClosure2x4(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics.track(TsmUserNotificationNagShow(TsmEnumUserNotificationNagModalType.CUSTOM))
    }
}
