/*
 * Contract that accepts a NotificationSource for registration.
 */
package com.galrotro.android.localnotifications.core.logic

public interface NotificationSourceRegistrationController {
    public fun registerNotificationSource(source: NotificationSource)
}
