package com.galrotro.android.bulkeventselection.view.util

import android.content.Context
import com.galrotro.android.bulkeventselection.view.R

/**
 * Builds the display label for a seat from whichever of section, row and seat bounds are known.
 */
object SeatNameHelper {

    /**
     * Branch order matters: the range case must be tested before the single-seat case. Example:
     * startSeat "3", endSeat "5" and a row use the range format, while "3" and "3" use the
     * single-seat format.
     */
    fun getSeatName(
        context: Context,
        section: String,
        row: String?,
        startSeat: String?,
        endSeat: String?
    ): String {
        // The second branch needs a start seat. It matches when start equals a non-null end, or
        // when there is no end seat and the row is known.
        return when {
            /* start seat differs from end seat and row is known, use seat range format */
            startSeat != null && endSeat != null && endSeat != startSeat && row != null ->
                context.getString(R.string.seat_name_for_range, section, row, startSeat, endSeat)
            /* start seat = end seat, or no end seat but we have row - use single seat format */
            startSeat != null && (endSeat == startSeat || endSeat == null && row != null) ->
                context.getString(R.string.seat_name_for_single_seat, section, row, startSeat)
            /* row available, show row name */
            startSeat == null && row != null ->
                context.getString(R.string.seat_name_for_row, section, row)
            /* nothing available, show only section name */
            else -> section
        }
    }
}
