/*
 * Launches the POST_NOTIFICATIONS permission request through the fragment's launcher, records in
 * the prompt persistence that the dialog was seen and on which day, then tracks an accept event
 * for the alert modal.
 */
package com.galrotro.eventtickets.view

import android.Manifest
import com.galrotro.java.tracker.TsmEnumUserNotificationNagSettingsType
import com.galrotro.java.tracker.TsmUserNotificationNagAccept
import java.time.LocalDate

internal class EventTicketsFragmentOnCreateCustomViewClosure2x6(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        fragment.notificationPermissionPromptPersistence.hasSeenNotificationDialog = true
        // The seen flag and date are written right after launching, without waiting for any
        // permission result.
        fragment.notificationPermissionPromptPersistence.lastSeenNotificationDialog = LocalDate.now()
        fragment.analytics.track(TsmUserNotificationNagAccept(TsmEnumUserNotificationNagSettingsType.ALERT_MODAL))
    }
}
