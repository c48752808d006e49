package com.galrotro.android.utilities.datetime

import java.util.Calendar

/**
 * Returns true if the calendar in question [isSameForField] as the [compareTo] calendar, otherwise false
 *
 * @param compareTo the calendar to compare against
 * @param field the calendar field to perform the comparison on
 */
fun Calendar.isSameForField(
    compareTo: Calendar,
    field: Int,
): Boolean = compareTo.differenceForField(this, field) == 0

/**
 * Returns the difference between the two calendars for the specified field (referencing the constants on [Calendar]).
 *
 * @param compareTo the calendar to compare against
 * @param field the calendar field to perform the comparison on
 */
private fun Calendar.differenceForField(
    compareTo: Calendar,
    field: Int,
): Int = this.get(field) - compareTo.get(field)

/**
 * Sets the time on the calendar to midnight
 */
fun Calendar.setMidnight() {
    // MINUTE, SECOND and MILLISECOND must be cleared too, or the time is only truncated to the
    // hour.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}
