/*
 * Composable helpers that give remembered date-formatting functions backed by SimpleDateFormat,
 * and that turn an event's date-time state into display text. dateFormatter is the shared base.
 * The month and day-name helpers fix its pattern, and formattedEventDateTime picks a pattern or a
 * resource string for each DateTime case.
 */
package com.galrotro.formatting.date.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.galrotro.domain.common.model.event.Event
import com.galrotro.formatting.date.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

typealias DateFormatFunction = (Date) -> String

@Composable
fun dateFormatter(
    format: String,
    locale: Locale = Locale.getDefault()
): State<DateFormatFunction> = remember(format, locale) {
    // The formatter object is built once for each pair of format and locale, because remember is
    // keyed on both. Changing either one rebuilds it.
    derivedStateOf { SimpleDateFormat(format, locale).let { previewFormat -> { date: Date -> previewFormat.format(date) } } }
}

@Composable
fun abbreviatedMonthFormatter(
    locale: Locale = Locale.getDefault()
): State<DateFormatFunction> {
    return dateFormatter(
        format = "MMM",
        locale = locale,
    )
}

@Composable
fun abbreviatedDayNameFormatter(
    locale: Locale = Locale.getDefault()
): State<DateFormatFunction> {
    return dateFormatter(
        format = "EEE",
        locale = locale,
    )
}

@Composable
fun formattedEventDateTime(
    eventDateTime: Event.DateTime,
    dateTimeFormat: String = stringResource(id = R.string.event_datetime_format),
    dateFormat: String = stringResource(id = R.string.event_date_format),
): String {
    val scheduledDateFormatter: DateFormatFunction by dateFormatter(format = dateTimeFormat)
    val tbdDateFormatter: DateFormatFunction by dateFormatter(format = dateFormat)

    // When both date and time are unset, a fixed string is shown. When the date is set but the
    // time is open, the date-only text is put into a resource template.
    return when (eventDateTime) {
        Event.DateTime.DateTbdTimeTbd -> {
            stringResource(id = R.string.event_date_time_tbd)
        }
        is Event.DateTime.ScheduledDateTime -> {
            scheduledDateFormatter.invoke(eventDateTime.dateTime)
        }
        is Event.DateTime.TimeTbd -> {
            stringResource(
                id = R.string.event_date_set_time_tbd,
                tbdDateFormatter.invoke(eventDateTime.date),
            )
        }
    }
}
