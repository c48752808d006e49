package com.galrotro.android.utilities.datetime

import android.app.Application
import android.content.Context

import com.galrotro.android.common.R
import com.galrotro.android.localization.LocalizationChangeRegistry

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.properties.ReadOnlyProperty

interface CreditCardDates {
    /**
     * Formats a supplied card to a displayable date including month and year yet varying in format
     * with the locale of the device.
     *
     * @param context       the context to get date format
     * @param expMonth      exp date month to format e.g. '11'
     * @param expYear       exp date year to format e.g. '2015'
     * @return a formatted card expiration date e.g. some locales 12/15 and another as Dec/25
     */
    fun formatCardWithPreferredExpirationFormat(
        context: Context,
        expMonth: Int,
        expYear: Int,
    ): String

    class Impl(
        application: Application,
        localeChangeRegistry: LocalizationChangeRegistry<Locale>,
        private val provideCalendar: () -> Calendar,
    ) : CreditCardDates {
        companion object {
            /**
             * SimpleDateFormat keeps mutable state, so each thread gets its own instance.
             */
            private fun contextUpdatingSimpleDateFormatThreadLocalForFormat(
                format: String,
                locale: Locale,
            ): ThreadLocal<SimpleDateFormat> =
                object : ThreadLocal<SimpleDateFormat>() {
                    override fun initialValue(): SimpleDateFormat = SimpleDateFormat(format, locale)
                }
        }

        /**
         * Provides a thread-local date format that is rebuilt whenever the locale changes.
         */
        private fun contextUpdatingSimpleDateFormat(
            app: Application,
            localeChangeRegistry: LocalizationChangeRegistry<Locale>,
            formatProvider: (Context) -> String,
        ): ReadOnlyProperty<Any, SimpleDateFormat> {
            // The format string is resolved from the application once here and again on each
            // locale change, not per call.
            val format = formatProvider(app)
            val locale = Locale.getDefault()
            var threadLocal =
                contextUpdatingSimpleDateFormatThreadLocalForFormat(
                    format = format,
                    locale = locale,
                )
            // On a locale change the whole ThreadLocal is swapped, so every thread builds a fresh
            // formatter for the new locale on its next read.
            localeChangeRegistry.register { newLocale ->
                threadLocal =
                    contextUpdatingSimpleDateFormatThreadLocalForFormat(
                        format = formatProvider(app),
                        locale = newLocale,
                    )
            }
            // initialValue never returns null, so get() always yields a formatter.
            return ReadOnlyProperty { _, _ ->
                threadLocal.get()!!
            }
        }

        private val cardExpirationFormat by contextUpdatingSimpleDateFormat(
            app = application,
            localeChangeRegistry = localeChangeRegistry,
        ) { it.getString(R.string.sg_card_expiration_format) }

        override fun formatCardWithPreferredExpirationFormat(
            context: Context,
            expMonth: Int,
            expYear: Int,
        ): String {
            val calendar = provideCalendar()
            // Calendar.MONTH is zero-based, so expMonth is applied as given: 11 sets December, not
            // November.
            calendar[Calendar.MONTH] = expMonth
            // Other fields keep whatever provideCalendar supplied, so a day of month such as 31
            // can roll an expiry of month 1 over into the next month.
            calendar[Calendar.YEAR] = expYear
            return cardExpirationFormat.format(calendar.time)
        }
    }
}
