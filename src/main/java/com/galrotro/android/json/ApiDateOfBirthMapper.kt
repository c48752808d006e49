/*
 * Converts dates of birth between Date values and API strings in yyyy-MM-dd form, with both
 * directions sharing one formatter property.
 */
package com.galrotro.android.json

import com.galrotro.kotlin.readonlyThreadLocal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ApiDateOfBirthMapper {
    private val DATE_OF_BIRTH_FORMAT: SimpleDateFormat by readonlyThreadLocal {
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    /**
     * Throws ParseException when the text does not begin with a date; SimpleDateFormat is lenient
     * by default, so 2020-13-01 rolls over to 2021-01-01.
     */
    fun toDate(dateUtc: String): Date {
        return DATE_OF_BIRTH_FORMAT.parse(dateUtc)
    }

    fun toApiString(date: Date): String {
        return DATE_OF_BIRTH_FORMAT.format(date)
    }
}
