package com.galrotro.android.payout.view

/**
 * Holds the country-dependent labels for the region and postal code fields, which differ between
 * address formats.
 */
data class LocalizedText(
    val regionLabel: String,
    val postalCodeLabel: String,
)
