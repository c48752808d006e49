package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications

/**
 * The SDK sends no ticket notifications of its own, so its screens never ask for the notification permission.
 */
internal class EventTicketsSupportsNotificationsStub : EventTicketsSupportsNotifications {
    override val supportsNotifications: Boolean = false
}
