/*
 * Defines the fixed set of countries that payments support and resolves which one applies from a
 * locale, a free-text country name or an ISO code. Each country is a parcelable singleton object
 * carrying its ISO code and name spellings. A CountryDeterminer result is dispatched by kind:
 * names are compared against each country's spellings and locales go to that country's own locale
 * check. The companion lookups scan USA, MEXICO and CANADA in that order and return the first
 * match, or null when none matches.
 */
package com.galrotro.android.payment

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.location.countrydeterminer.CountryDeterminer
import java.util.Locale

sealed class SupportedCountry(
    val countryIsoCode: String,
) : Parcelable {
    /**
     * Compared ignoring case in matches(country), so "usa" or "United states" both resolve to USA.
     */
    abstract val nameVariations: List<String>

    object USA : SupportedCountry("US"), Parcelable {
        override val nameVariations: List<String> = listOf(
            "United States",
            "US",
            "USA",
        )

        override fun matches(locale: Locale): Boolean {
            // Exact Locale equality means language and country must both agree: en_US matches, but
            // es_US does not.
            return locale == Locale.US
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Only a marker int is written; createFromParcel reads and discards it, then returns
            // the singleton so identity survives parceling.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<USA> {
            override fun createFromParcel(source: Parcel): USA {
                // Consumes the marker written by writeToParcel so the parcel position stays
                // aligned for any following data.
                source.readInt()
                return USA
            }

            override fun newArray(size: Int): Array<USA?> {
                return arrayOfNulls(size)
            }
        }
    }

    object MEXICO : SupportedCountry("MX"), Parcelable {
        override val nameVariations: List<String> = listOf(
            "Mexico",
            "MX",
        )

        override fun matches(locale: Locale): Boolean {
            // Only Spanish-language Mexico matches; a locale such as en_MX returns false.
            return locale == Locale("es", "MX")
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MEXICO> {
            override fun createFromParcel(source: Parcel): MEXICO {
                source.readInt()
                return MEXICO
            }

            override fun newArray(size: Int): Array<MEXICO?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CANADA : SupportedCountry("CA"), Parcelable {
        override val nameVariations: List<String> = listOf(
            "Canada",
            "CA",
            "CAN",
        )

        override fun matches(locale: Locale): Boolean {
            // Both the English and the French Canadian locales are accepted.
            return locale == Locale.CANADA || locale == Locale.CANADA_FRENCH
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CANADA> {
            override fun createFromParcel(source: Parcel): CANADA {
                source.readInt()
                return CANADA
            }

            override fun newArray(size: Int): Array<CANADA?> {
                return arrayOfNulls(size)
            }
        }
    }

    abstract fun matches(locale: Locale): Boolean

    fun matches(country: CountryDeterminer.Country): Boolean {
        return when (country) {
            is CountryDeterminer.Country.CountryName -> {
                // For example, a detected name "mx" matches MEXICO because its list contains "MX".
                nameVariations.any { it.equals(country.name, ignoreCase = true) }
            }

            is CountryDeterminer.Country.CountryLocale -> {
                matches(country.locale)
            }
        }
    }

    companion object {
        /**
         * List order decides the winner if more than one country ever matches the same input.
         */
        private val supportedCountries: List<SupportedCountry> by lazy { listOf(USA, MEXICO, CANADA) }

        fun matching(country: CountryDeterminer.Country): SupportedCountry? {
            return supportedCountries.firstOrNull { it.matches(country) }
        }

        fun matching(countryIsoCode: String?): SupportedCountry? {
            // Plain string equality, so a lowercase "us" or a null code finds nothing and returns
            // null.
            return supportedCountries.firstOrNull { it.countryIsoCode == countryIsoCode }
        }
    }
}
