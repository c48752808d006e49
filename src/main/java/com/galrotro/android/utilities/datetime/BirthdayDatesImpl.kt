/*
 * Age checks that turn a Date into its calendar day in the device's default time zone, then
 * compare it with today minus 18 years or with 1 January 1900.
 */
package com.galrotro.android.utilities.datetime

import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.util.Date

/**
 * Returns true if the date is under 18 years old
 */
fun Date.isDateUnder18YearsAgo(): Boolean =
    LocalDate
        .now()
        .minusYears(18)
        .isBefore(toLocalDate())

/**
 * True only for days strictly before 1900-01-01; that day itself is not too old.
 */
fun Date.isTooOld(): Boolean =
    LocalDate
        .of(
            1900,
            Month.JANUARY,
            1,
        ).isAfter(toLocalDate())

/**
 * Uses the system default zone, so one instant can fall on different days.
 */
private fun Date.toLocalDate(): LocalDate =
    toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
