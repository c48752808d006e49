package com.galrotro.android.json

import com.galrotro.kotlin.readonlyThreadLocal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Maps the API's ISO 8601 date-times ("2024-05-01T19:30:00") to dates and back, read either as UTC
 * or as the venue's local time (the device zone). Text after the seconds, such as fractions or a
 * trailing "Z", is ignored when parsing.
 */
object ApiDateMapper {
    private const val API_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; Locale.US keeps
     * digits ASCII whatever the device locale.
     */
    private val UTC_FORMAT: SimpleDateFormat by readonlyThreadLocal {
        SimpleDateFormat(API_DATE_TIME_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val LOCAL_FORMAT: SimpleDateFormat by readonlyThreadLocal {
        SimpleDateFormat(API_DATE_TIME_PATTERN, Locale.US)
    }

    fun toDateUtc(dateUtc: String): Date {
        return UTC_FORMAT.parse(dateUtc)!!
    }

    fun toApiStringUtc(date: Date): String {
        return UTC_FORMAT.format(date)
    }

    fun toDateLocal(dateLocal: String): Date {
        return LOCAL_FORMAT.parse(dateLocal)!!
    }

    fun toApiStringLocal(date: Date): String {
        return LOCAL_FORMAT.format(date)
    }
}
