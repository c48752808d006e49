/*
 * On dismissal, marks the notification dialog as seen with today's date in the prompt persistence,
 * then records a nag-dismiss analytics event with length FOR_NOW.
 */
package com.galrotro.eventtickets.view

import com.galrotro.java.tracker.TsmEnumUserNotificationNagDismissalLength
import com.galrotro.java.tracker.TsmUserNotificationNagDismiss
import java.time.LocalDate

internal class EventTicketsFragmentOnCreateCustomViewClosure2x5(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
        override fun invoke() {
            fragment.notificationPermissionPromptPersistence.apply {
                hasSeenNotificationDialog = true
                // LocalDate.now() takes the current date in the system default time zone.
                lastSeenNotificationDialog = LocalDate.now()
            }
            fragment.analytics.track(TsmUserNotificationNagDismiss(TsmEnumUserNotificationNagDismissalLength.FOR_NOW))
        }
}
