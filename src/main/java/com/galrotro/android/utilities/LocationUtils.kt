package com.galrotro.android.utilities

import java.util.Locale

/**
 * Utils for formatting/calculating properties of/from location data
 */
object LocationUtils {
    private const val COUNTRY_CANADA = "CA"
    private const val COUNTRY_UNITED_STATES = "US"

    /** Map of Canadian province full names to an abbreviation list, with 0-index being the preferred/official list*/
    private val canadianProvinceNameMap = hashMapOf(
        "ALBERTA" to listOf("AB"),
        "BRITISH COLUMBIA" to listOf("BC"),
        "MANITOBA" to listOf("MB"),
        "NEW BRUNSWICK" to listOf("NB"),
        "NEWFOUNDLAND AND LABRADOR" to listOf("NL", "NF", "LB"),
        "NORTHWEST TERRITORIES" to listOf("NT"),
        "NOVA SCOTIA" to listOf("NS"),
        "NUNAVUT" to listOf("NU"),
        "ONTARIO" to listOf("ON"),
        "PRINCE EDWARD ISLAND" to listOf("PE"),
        "QUEBEC" to listOf("QC", "PQ", "QU"),
        "QUÉBEC" to listOf("QC", "PQ", "QU"),
        "SASKATCHEWAN" to listOf("SK"),
        "YUKON" to listOf("YT", "YK")
    )

    /**
     * Includes alternate codes such as "PQ" and "NF", so legacy abbreviations still map to Canada.
     */
    private val canadianAllProvinceAbbreviations = canadianProvinceNameMap.values.flatten()

    /** Map of state full names to their abbreviations */
    private val stateAbbreviations = hashMapOf<String, String>().apply {
        // Provinces are stored with their first, preferred abbreviation; Quebec appears with and
        // without the accent so both spellings resolve to "QC".
        canadianProvinceNameMap.forEach { (provinceName, provinceAbbreviations) ->
            put(provinceName, provinceAbbreviations.first())
        }
        put("ALABAMA", "AL")
        put("ALASKA", "AK")
        put("AMERICAN SAMOA", "AS")
        put("ARIZONA", "AZ")
        put("ARKANSAS", "AR")
        put("CALIFORNIA", "CA")
        put("COLORADO", "CO")
        put("CONNECTICUT", "CT")
        put("DELAWARE", "DE")
        put("DISTRICT OF COLUMBIA", "DC")
        put("FEDERATED STATES OF MICRONESIA", "FM")
        put("FLORIDA", "FL")
        put("GEORGIA", "GA")
        // The key here is "GUAM GU", so an input of "Guam" alone finds no entry.
        put("GUAM GU", "GU")
        put("HAWAII", "HI")
        put("IDAHO", "ID")
        put("ILLINOIS", "IL")
        put("INDIANA", "IN")
        put("IOWA", "IA")
        put("KANSAS", "KS")
        put("KENTUCKY", "KY")
        put("LOUISIANA", "LA")
        put("MAINE", "ME")
        put("MARSHALL ISLANDS", "MH")
        put("MARYLAND", "MD")
        put("MASSACHUSETTS", "MA")
        put("MICHIGAN", "MI")
        put("MINNESOTA", "MN")
        put("MISSISSIPPI", "MS")
        put("MISSOURI", "MO")
        put("MONTANA", "MT")
        put("NEBRASKA", "NE")
        put("NEVADA", "NV")
        put("NEW HAMPSHIRE", "NH")
        put("NEW JERSEY", "NJ")
        put("NEW MEXICO", "NM")
        put("NEW YORK", "NY")
        put("NORTH CAROLINA", "NC")
        put("NORTH DAKOTA", "ND")
        put("NORTHERN MARIANA ISLANDS", "MP")
        put("OHIO", "OH")
        put("OKLAHOMA", "OK")
        put("OREGON", "OR")
        put("PALAU", "PW")
        put("PENNSYLVANIA", "PA")
        put("PUERTO RICO", "PR")
        put("RHODE ISLAND", "RI")
        put("SOUTH CAROLINA", "SC")
        put("SOUTH DAKOTA", "SD")
        put("TENNESSEE", "TN")
        put("TEXAS", "TX")
        put("UTAH", "UT")
        put("VERMONT", "VT")
        put("VIRGIN ISLANDS", "VI")
        put("VIRGINIA", "VA")
        put("WASHINGTON", "WA")
        put("WEST VIRGINIA", "WV")
        put("WISCONSIN", "WI")
        put("WYOMING", "WY")
    }

    /**
     * Takes in a full name 'locale string' of a state/province and determines the abbreviated
     * name of it. Always assumes to be using Locale.US since we're mapping from the
     * North American continent
     *
     * @param fullStateName Full name of a State or Province to get an abbreviation for
     * @return Abbreviated name of the given string or null if it couldn't be found
     */
    @JvmStatic
    fun getStateAbbreviation(fullStateName: String?): String? = fullStateName?.uppercase(Locale.US)?.let { stateAbbreviations[it] }

    /**
     * Any value not a known Canadian code, including null or unknown text, yields "US".
     */
    fun getCountryCodeFromStateAbbreviation(state: String?): String =
        if (canadianAllProvinceAbbreviations.contains(state)) {
            COUNTRY_CANADA
        } else {
            COUNTRY_UNITED_STATES
        }
}
