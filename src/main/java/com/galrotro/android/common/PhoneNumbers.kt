package com.galrotro.android.common

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.core.os.ConfigurationCompat
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import java.util.Locale
import kotlin.jvm.JvmStatic

object PhoneNumbers {
    /**
     * Format the phone number into an E164 formatted phone number
     *
     * @see [android.telephony.PhoneNumberUtils.formatNumberToE164]
     */
    @JvmStatic
    fun formatPhoneNumberForApi(context: Context, phoneNumber: String): String {
        // Falls back to the raw input when the number cannot be converted to E164.
        return PhoneNumberUtils.formatNumberToE164(phoneNumber, phoneCountryCode(context))
            ?: phoneNumber
    }

    /**
     * Format the phone number into a readable human format
     */
    @JvmStatic
    fun formatPhoneNumberForDisplay(context: Context, phoneNumber: String?): String? {
        var finalInput = phoneNumber

        // Numbers are treated as international, so "15551234567" becomes "+15551234567" before
        // formatting.
        if (finalInput != null && !finalInput.startsWith("+")) {
            // add '+' to the phone number so it can be formatted properly
            finalInput = "+$finalInput"
        }

        if (finalInput != null) {
            // Formatting failures are swallowed; the '+'-prefixed input is returned when
            // formatting throws or yields null.
            val formattedString = kotlin
                .runCatching { PhoneNumberUtils.formatNumber(finalInput, phoneCountryCode(context)) }
                .getOrNull()

            if (formattedString != null) {
                finalInput = formattedString
            }
        }

        return finalInput
    }

    @JvmStatic
    fun formatPhoneNumberWithDefaultLocale(phoneNumber: String): String {
        // Uses the JVM default locale's country rather than the network or configuration country
        // used elsewhere.
        return PhoneNumberUtils.formatNumberToE164(phoneNumber, Locale.getDefault().country)
            ?: phoneNumber
    }

    /**
     * Returns a [PhoneNumberFormattingTextWatcher] that formats as the user types for the currently set
     * country code
     */
    @JvmStatic
    fun getPhoneFormattingTextWatcher(context: Context): PhoneNumberFormattingTextWatcher {
        return PhoneNumberFormattingTextWatcher(phoneCountryCode(context))
    }

    private fun phoneCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Network country ISO is preferred because it follows the network the phone is on; it is
        // lowercase, hence the uppercase below.
        var countryCode = telephonyManager?.networkCountryIso

        if (countryCode.isNotNullOrEmpty()) {
            countryCode = countryCode!!.uppercase()
        } else {
            // Without a network country, the first configured locale's country is used, falling
            // back to the US.
            countryCode =
                ConfigurationCompat.getLocales(context.resources.configuration)[0]?.country
                    // we should never reach this, but just in case we fall back to the US
                    ?: Locale.US.country
        }

        return countryCode!!
    }
}
