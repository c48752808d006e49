package com.galrotro.domain.common.model.event

import java.util.Date

/**
 * What is needed to show when an event happens: its local date-time, and whether the date, the time
 * or both are still to be announced.
 */
interface EventDateTimeProvider {
    val isDateTbd: Boolean
    val isTimeTbd: Boolean
    val isDateAndTimeTbd: Boolean
    val dateTimeLocal: Date?
}
