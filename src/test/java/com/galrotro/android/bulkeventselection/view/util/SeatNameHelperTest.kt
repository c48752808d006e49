/*
 * Checks SeatNameHelper.getSeatName with a Robolectric application context, which supplies its
 * resources, for a seat set whose last argument (the end seat) is null. With a start seat the name
 * gives section, row and seat; with no seat it stops at the row.
 */
package com.galrotro.android.bulkeventselection.view.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SeatNameHelperTest {

    @Test
    fun seatSetWithoutEndSeatShowsItsSingleSeatOrItsRow() {
        val context = RuntimeEnvironment.getApplication()

        assertEquals("Section 101, Row A, Seat 3", SeatNameHelper.getSeatName(context, "101", "A", "3", null))
        assertEquals("Section 101, Row A", SeatNameHelper.getSeatName(context, "101", "A", null, null))
    }
}
