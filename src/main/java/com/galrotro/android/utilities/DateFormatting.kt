/*
 * Turns epoch-millisecond timestamps into display strings through Android's DateUtils, where flag
 * sets choose time, date, weekday and abbreviation. getDayDateTime is the one path with relative
 * wording. It builds a default-zone Calendar and passes it, with the current time, to
 * getDayAndTimeWithRelativeShortReferences. That method picks yesterday, today, tonight or
 * tomorrow phrasing in English locales and falls back to getDayDateTimeUnpretty otherwise. The
 * "ZeroAsNow" variants treat 0 as the current time, and no state is kept between calls.
 */
package com.galrotro.android.utilities

import android.content.Context
import android.text.format.DateUtils
import com.galrotro.android.common.R
import com.galrotro.android.utilities.datetime.isSameForField
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility class for formatting and pretty-writing dates and times.
 */
object DateFormatting {

    /**
     * Hour of day from which a time today is referred to as "tonight".
     */
    const val NIGHT_HOUR_DEMARCATION = 19

    fun getDayDateTime(context: Context, timeInMillisUtc: Long, abbreviated: Boolean): String {
        // What time is it?
        val currentTimeMillis = System.currentTimeMillis()

        // get event time in local format
        val timeLocal = Calendar.getInstance(TimeZone.getDefault())
        // The Calendar carries the instant in the device's default zone, so the later YEAR,
        // DAY_OF_YEAR and HOUR_OF_DAY checks reflect the local day rather than UTC.
        timeLocal.timeInMillis = timeInMillisUtc
        return getDayAndTimeWithRelativeShortReferences(
            context = context,
            currentTimeMillis = currentTimeMillis,
            timeCalendar = timeLocal,
            abbreviated = abbreviated
        )
    }

    fun getDateTime(context: Context?, dateLocal: Date): String {
        return DateUtils.formatDateTime(
            context,
            dateLocal.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
        )
    }

    fun getTime(context: Context?, timeInMillisUtc: Long, abbreviated: Boolean): String {
        // With abbreviated false the flags start at 0, so only FORMAT_SHOW_TIME applies;
        // FORMAT_ABBREV_ALL shortens names.
        val flags = if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0
        return DateUtils.formatDateTime(
            context,
            timeInMillisUtc,
            flags or DateUtils.FORMAT_SHOW_TIME
        )
    }

    fun getDate(context: Context?, timeInMillisUtc: Long, abbreviated: Boolean): String {
        val flags = if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0
        return DateUtils.formatDateTime(
            context,
            timeInMillisUtc,
            flags or DateUtils.FORMAT_SHOW_DATE
        )
    }

    fun getDayDate(context: Context?, timeInMillisUtc: Long, abbreviated: Boolean): String {
        val flags = if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0
        return DateUtils.formatDateTime(
            context,
            timeInMillisUtc,
            flags or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
        )
    }

    fun getAbbreviatedDateWithZeroAsNow(context: Context, millis: Long): String {
        // A zero timestamp stands for the current moment, so 0L formats today's date, while any
        // other value, negatives included, is used as given.
        val realMillis = if (millis == 0L) {
            System.currentTimeMillis()
        } else {
            millis
        }

        return getDate(context, realMillis, true)
    }

    /**
     * Formats the date like Oct 1 - Oct 2
     */
    fun getAbbreviatedDateRangeWithZeroAsNow(
        context: Context,
        startMillis: Long,
        endMillis: Long
    ): String {

        // Each end is replaced on its own, so a start of 0L with a set end gives a range from now
        // to that end.
        val realStartMillis = if (startMillis == 0L) {
            System.currentTimeMillis()
        } else {
            startMillis
        }

        val realEndMillis = if (endMillis == 0L) {
            System.currentTimeMillis()
        } else {
            endMillis
        }

        val flags =
            (
                DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE
                )

        return DateUtils.formatDateRange(context, realStartMillis, realEndMillis, flags)
    }

    /**
     * Pretty writes an date and time, making sure to add relative
     * references if the date is yesterday, today or tomorrow.
     */
    private fun getDayAndTimeWithRelativeShortReferences(
        context: Context,
        currentTimeMillis: Long,
        timeCalendar: Calendar,
        abbreviated: Boolean
    ): String {

        // The current time gets its own default-zone Calendar so it can be compared field by field
        // with timeCalendar.
        val curDate = Calendar.getInstance(TimeZone.getDefault())
        curDate.timeInMillis = currentTimeMillis

        // event time in millis
        val timeMillis = timeCalendar.timeInMillis

        // is event time in the future?
        val isFuture = timeMillis > currentTimeMillis

        val referenceIsYesterday: Boolean
        val referenceIsTomorrow: Boolean

        // we only care about those relative references in English
        if (Locale.getDefault().language == Locale.ENGLISH.language) {
            // Cloned so that moving back one day leaves curDate intact for the today and tomorrow
            // checks.
            val refDate = curDate.clone() as Calendar
            refDate.add(Calendar.DAY_OF_YEAR, -1)
            val time = getTime(context, timeMillis, abbreviated)
            // Year and day of year are both checked because day of year alone repeats each year.
            // For example, at 1 Jan 2024 10:00 the reference becomes 31 Dec 2023, so an event at
            // 22:00 that day reads as yesterday. Future instants never qualify.
            referenceIsYesterday = !isFuture &&
                refDate.isSameForField(timeCalendar, Calendar.YEAR) &&
                refDate.isSameForField(timeCalendar, Calendar.DAY_OF_YEAR)

            return if (referenceIsYesterday) {
                context.getString(R.string.sg_time_format_yesterday, time)
            } else if (timeCalendar.isSameForField(curDate, Calendar.YEAR) &&
                curDate.isSameForField(timeCalendar, Calendar.DAY_OF_YEAR)
            ) {

                // Same-day events need not be in the future. From local hour 19 on they take the
                // tonight wording, so 19:30 reads tonight and 18:59 reads today.
                if (timeCalendar.get(Calendar.HOUR_OF_DAY) >= NIGHT_HOUR_DEMARCATION) {
                    context.getString(R.string.sg_time_format_tonight, time)
                } else {
                    context.getString(R.string.sg_time_format_today, time)
                }
            } else {
                // A fresh clone is moved forward one day. Only future instants on that calendar
                // day get the tomorrow wording, and everything else falls through to the full
                // weekday, date and time.
                val refDate: Calendar = (curDate.clone() as Calendar)
                refDate.add(Calendar.DAY_OF_YEAR, 1)
                referenceIsTomorrow = isFuture &&
                    refDate.isSameForField(timeCalendar, Calendar.YEAR) &&
                    refDate.isSameForField(timeCalendar, Calendar.DAY_OF_YEAR)
                if (referenceIsTomorrow) {
                    context.getString(R.string.sg_time_format_tomorrow, time)
                } else {
                    getDayDateTimeUnpretty(context, timeMillis, abbreviated)
                }
            }
        } else {
            // non-English locale
            return getDayDateTimeUnpretty(context, timeMillis, abbreviated)
        }
    }

    /**
     * Fallback with no relative words: weekday, date and time together, abbreviated on request.
     */
    internal fun getDayDateTimeUnpretty(
        context: Context,
        timeInMillisUtc: Long,
        abbreviated: Boolean
    ): String {
        val flags = if (abbreviated) DateUtils.FORMAT_ABBREV_ALL else 0
        return DateUtils.formatDateTime(
            context,
            timeInMillisUtc,
            flags or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY
        )
    }
}
