package com.galrotro.android.utilities.datetime

import android.content.Context
import android.text.format.DateUtils

import com.galrotro.android.common.R
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.event.EventDateTimeProvider

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

interface EventDateFormatter {
    /**
     * Gets the formatted event date out of a date/time object.  If there is no date, it'll return "TBD".
     *
     * @param context       the context needed to get some common strings
     * @param event         event being represented
     * @param showYear    whether to include the year in the formatted date
     * @return the formatted event date
     */
    fun getEventDate(
        context: Context,
        event: EventDateTimeProvider,
        showYear: Boolean,
    ): String

    /**
     * Return the day, date and time of the event, or a TBD text if they are not set
     *
     * @param context the context from a Fragment or Activity
     * @param event event to format
     * @return the date and time
     */
    fun getEventDayDateTime(
        context: Context,
        event: EventDateTimeProvider,
    ): String

    fun getEventDayTime(
        context: Context,
        event: EventDateTimeProvider,
    ): String

    fun getEventYearTime(
        context: Context,
        event: EventDateTimeProvider,
    ): String

    class Impl
        @Inject
        constructor() : EventDateFormatter {
            /**
             * Gets the formatted event date out of a date/time object.  If there is no date, it'll return "TBD".
             *
             * @param context       the context needed to get some common strings
             * @param event         event being represented
             * @param showYear    whether to include the year in the formatted date
             * @return the formatted event date
             */
            override fun getEventDate(
                context: Context,
                event: EventDateTimeProvider,
                showYear: Boolean,
            ): String {
                // TBD dates short-circuit here, so dateTimeLocal is only dereferenced when a date
                // is set.
                return if (event.isDateTbd) {
                    context.getString(R.string.sg_date_tbd)
                } else {
                    // Both calendars use the device zone so that day comparisons agree with what
                    // the user sees.
                    val eventCalendar = Calendar.getInstance(TimeZone.getDefault())
                    eventCalendar.setTimeInMillis(event.dateTimeLocal!!.time)
                    val referenceCalendar = Calendar.getInstance(TimeZone.getDefault())
                    referenceCalendar.setTimeInMillis(System.currentTimeMillis())
                    // Cloned before shifting so that referenceCalendar itself still represents
                    // now.
                    val yesterday =
                        (
                            referenceCalendar.clone() as Calendar
                        )
                            .apply {
                                // DAY_OF_YEAR rolls the year as well: yesterday from 1 January
                                // becomes 31 December of the previous year.
                                add(Calendar.DAY_OF_YEAR, -1)
                            }

                    val tomorrow =
                        (
                            referenceCalendar.clone() as Calendar
                        )
                            .apply {
                                add(Calendar.DAY_OF_YEAR, +1)
                            }

                    // Both YEAR and DAY_OF_YEAR must match, because the same day-of-year in
                    // another year is a different date.
                    if (referenceCalendar.isSameForField(eventCalendar, Calendar.YEAR) &&
                        referenceCalendar.isSameForField(
                            eventCalendar,
                            Calendar.DAY_OF_YEAR,
                        )
                    ) {
                        // Events at 19:00 or later on the current day show as tonight.
                        if (eventCalendar.get(Calendar.HOUR_OF_DAY) >= 19) {
                            context.getString(R.string.sg_day_tonight)
                        } else {
                            context.getString(R.string.sg_day_today)
                        }
                    } else if (tomorrow.isSameForField(eventCalendar, Calendar.YEAR) &&
                        tomorrow.isSameForField(
                            eventCalendar,
                            Calendar.DAY_OF_YEAR,
                        )
                    ) {
                        context.getString(R.string.sg_day_tomorrow)
                    } else if (yesterday.isSameForField(eventCalendar, Calendar.YEAR) &&
                        yesterday.isSameForField(
                            eventCalendar,
                            Calendar.DAY_OF_YEAR,
                        )
                    ) {
                        context.getString(R.string.sg_day_yesterday)
                    } else {
                        // Only dates outside yesterday, today and tomorrow fall through to full
                        // date formatting.
                        val date = event.dateTimeLocal!!.time
                        if (showYear) {
                            DateFormatting.getDate(context, date, true)
                        } else {
                            getDateWithoutYear(context, date, true)
                        }
                    }
                }
            }

            /**
             * Return the day, date and time of the event, or a TBD text if they are not set
             *
             * @param context the context from a Fragment or Activity
             * @param event event to format
             * @return the date and time
             */
            override fun getEventDayDateTime(
                context: Context,
                event: EventDateTimeProvider,
            ): String {
                // Read only when a branch formats it, so a fully TBD event needs no
                // dateTimeLocal.
                val date by lazy { event.dateTimeLocal!!.time }
                // A date and time that are each TBD are treated the same as a combined TBD flag.
                return if (event.isDateAndTimeTbd || (event.isDateTbd && event.isTimeTbd)) {
                    context.getString(R.string.sg_date_time_tbd)
                } else if (event.isDateTbd) {
                    // date_TBD_but_time_set
                    context.getString(
                        R.string.sg_date_tbd_time_set,
                        DateFormatting.getTime(context, date, true),
                    )
                } else if (event.isTimeTbd) {
                    // date_set_but_time_TBD
                    context.getString(
                        R.string.sg_date_set_time_tbd,
                        DateFormatting.getDayDate(context, date, true),
                    )
                } else {
                    DateFormatting.getDayDateTime(context, date, true)
                }
            }

            override fun getEventDayTime(
                context: Context,
                event: EventDateTimeProvider,
            ): String {
                // Read only when a branch formats it, so the TBD branch needs no dateTimeLocal.
                val date by lazy { event.dateTimeLocal!!.time }
                // Only the combined flag is checked here, so a date TBD with time TBD falls to the
                // date-TBD branch.
                return if (event.isDateAndTimeTbd) {
                    context.getString(
                        R.string.sg_tbd,
                    )
                } else if (event.isDateTbd) {
                    // date_TBD_but_time_set
                    context.getString(
                        R.string.sg_day_tbd_time_set,
                        DateFormatting.getTime(context, date, true),
                    )
                } else if (event.isTimeTbd) {
                    // date_set_but_time_TBD
                    context.getString(
                        R.string.sg_day_set_time_tbd,
                        getDay(context, date, true),
                    )
                } else {
                    getDayTime(context, date, true)
                }
            }

            override fun getEventYearTime(
                context: Context,
                event: EventDateTimeProvider,
            ): String {
                // Read only when a branch formats it, so the TBD branch needs no dateTimeLocal.
                val date by lazy { event.dateTimeLocal!!.time }
                return if (event.isDateAndTimeTbd) {
                    context.getString(
                        R.string.sg_tbd,
                    )
                } else if (event.isDateTbd) {
                    // date_TBD_but_time_set
                    context.getString(
                        R.string.sg_year_tbd_time_set,
                        DateFormatting.getTime(context, date, true),
                    )
                } else if (event.isTimeTbd) {
                    // date_set_but_time_TBD
                    context.getString(
                        R.string.sg_year_set_time_tbd,
                        getYear(date),
                    )
                } else {
                    // date_set_and_time_set
                    context.getString(
                        R.string.sg_year_set_time_set,
                        DateFormatting.getTime(context, date, false),
                        getYear(date),
                    )
                }
            }

            // The date without its year, e.g. "Mar 4".
            private fun getDateWithoutYear(
                context: Context,
                timeInMillis: Long,
                abbreviated: Boolean,
            ): String = format(context, timeInMillis, abbreviated, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)

            // The weekday alone, e.g. "Sat".
            private fun getDay(
                context: Context,
                timeInMillis: Long,
                abbreviated: Boolean,
            ): String = format(context, timeInMillis, abbreviated, DateUtils.FORMAT_SHOW_WEEKDAY)

            // The weekday and the time of day, e.g. "Sat, 7:30 PM".
            private fun getDayTime(
                context: Context,
                timeInMillis: Long,
                abbreviated: Boolean,
            ): String = format(context, timeInMillis, abbreviated, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME)

            // The year in the device's time zone, e.g. "2024".
            private fun getYear(timeInMillis: Long): String =
                Calendar.getInstance(TimeZone.getDefault()).apply { setTimeInMillis(timeInMillis) }.get(Calendar.YEAR).toString()

            private fun format(
                context: Context,
                timeInMillis: Long,
                abbreviated: Boolean,
                fields: Int,
            ): String = DateUtils.formatDateTime(context, timeInMillis, fields or if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0)
        }
}
