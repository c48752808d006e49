/*
 * Lets an event-tickets type report, through one flag, whether it supports notifications.
 */
package com.galrotro.eventtickets.view

interface EventTicketsSupportsNotifications {
    val supportsNotifications: Boolean
}
