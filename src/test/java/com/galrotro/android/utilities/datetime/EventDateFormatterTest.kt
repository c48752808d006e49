package com.galrotro.android.utilities.datetime

import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.event.EventDateTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class EventDateFormatterTest {

    /**
     * An event whose date and time are each TBD, without the combined flag: the day-date-time text
     * treats it as fully TBD, while the day-time text checks only the combined flag and so shows the
     * day as TBD with the time.
     */
    @Test
    fun separateDateAndTimeTbdCountAsFullyTbdOnlyForTheDayDateTime() {
        Locale.setDefault(Locale.US)
        val context = RuntimeEnvironment.getApplication()
        val event = object : EventDateTimeProvider {
            override val isDateTbd = true
            override val isTimeTbd = true
            override val isDateAndTimeTbd = false
            override val dateTimeLocal: Date? = Date(1_700_000_000_000L)
        }
        val formatter = EventDateFormatter.Impl()

        assertEquals("Date and time TBD", formatter.getEventDayDateTime(context, event))
        assertEquals(
            "Day TBD, " + DateFormatting.getTime(context, event.dateTimeLocal!!.time, true),
            formatter.getEventDayTime(context, event),
        )
    }

    @Test
    fun fullyTbdEventWithoutADateShowsTbd() {
        Locale.setDefault(Locale.US)
        val context = RuntimeEnvironment.getApplication()
        val event = object : EventDateTimeProvider {
            override val isDateTbd = true
            override val isTimeTbd = true
            override val isDateAndTimeTbd = true
            override val dateTimeLocal: Date? = null
        }
        val formatter = EventDateFormatter.Impl()

        assertEquals("Date and time TBD", formatter.getEventDayDateTime(context, event))
        assertEquals("TBD", formatter.getEventDayTime(context, event))
        assertEquals("TBD", formatter.getEventYearTime(context, event))
    }
}
