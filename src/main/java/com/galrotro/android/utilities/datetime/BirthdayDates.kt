package com.galrotro.android.utilities.datetime

import android.content.Context
import android.text.format.DateFormat

import java.util.Date

import javax.inject.Inject

interface BirthdayDates {
    /**
     * Formats a supplied date of birth to a displayable date of birth in the medium android format.
     *
     * @param context       the context to get date format
     * @param date date to format
     * @return a formatted date of birth
     */
    fun getDateOfBirth(
        context: Context,
        date: Date,
    ): String

    /**
     * Parses string into a Date.
     *
     * @param context the context to get date format
     * @param date the date to parse
     * @return a parsed date or null
     */
    fun getBirthDate(
        context: Context,
        date: String,
    ): Date?

    class Impl
        /**
         * Stateless, so injected instances can be shared freely.
         */
        @Inject
        constructor() : BirthdayDates {
            override fun getDateOfBirth(
                context: Context,
                date: Date,
            ): String = DateFormat.getMediumDateFormat(context).format(date)

            // Any parse failure, including a string that doesn't match the locale's medium format,
            // yields null instead of throwing.
            override fun getBirthDate(
                context: Context,
                date: String,
            ): Date? = runCatching { DateFormat.getMediumDateFormat(context).parse(date) }.getOrNull()
        }
}
