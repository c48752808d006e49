package com.galrotro.android.utilities.datetime

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

/**
 * Returns a new date reflecting the end of the day - which is the next midnight minus your current smallest measurable
 * unit of time, in order to return a date that is as close to the end of day as possible (so as to not be equal to
 * the next beginning of day)
 *
 * @return a date representing the end of the day
 */
fun Date.endOfDay(): Date {
    // Going through the local date drops the time of day and honours daylight-saving shifts in the
    // device zone.
    val nextDay =
        toInstant()
            .atZone(ZoneId.systemDefault())
            .plusDays(1)
            .toLocalDate()
    // One nanosecond before the next local midnight. Date keeps only milliseconds, so the result
    // is 23:59:59.999.
    return Date
        .from(
            LocalDateTime
                .of(
                    nextDay,
                    LocalTime.MIDNIGHT,
                ).atZone(ZoneId.systemDefault())
                .minusNanos(1)
                .toInstant(),
        )
}

/**
 * Returns true if the date is before now + 7 days
 */
fun Date.isInNextWeek(): Boolean =
    toInstant().isBefore(
        LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
            .plusDays(7)
            .toInstant(),
    )

/**
 * Return the next day (+1) from this date
 *
 * @return the next date
 */
fun Date.tomorrow(): Date =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .plusDays(1)
        .toInstant()
        .toDate()

/**
 * Returns true if the Date in questions is between two supplied dates, inclusive.
 *
 * (i.e. if this date is the same as [start] or [end])
 *
 * @param start The start date (from which a different date may be this date)
 * @param end The end date (from which a different date may be this date)
 */
fun Date.between(
    start: Date,
    end: Date,
): Boolean {
    // Inclusive on both ends. If start is after end, this is always false.
    return (after(start) || this == start) && (before(end) || this == end)
}

/**
 * Plus days to the date
 *
 * @param count the days to add to the date
 */
fun Date.plusDays(count: Long): Date =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .plusDays(count)
        .toInstant()
        .toDate()

/**
 * Plus hours to the date
 *
 * @param count the hours to add to the date
 */
fun Date.plusHours(count: Long): Date =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .plusHours(count)
        .toInstant()
        .toDate()
