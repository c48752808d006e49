/*
 * Mutable record of whether and when the notification dialog was seen.
 */
package com.galrotro.permissions.data

import java.time.LocalDate

interface NotificationPermissionPromptPersistence {
    var hasSeenNotificationDialog: Boolean
    var lastSeenNotificationDialog: LocalDate?
}
