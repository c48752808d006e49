/*
 * Page names whose value is sent under the page property of tracked events.
 */
package com.galrotro.android.tracker

enum class PageName(val value: String) {
    EVENT_TICKETS_EXPANDED("eventticket_expanded"),
    MY_TICKETS("mytickets"),
    EVENT_TICKETS("eventticket"),
}
