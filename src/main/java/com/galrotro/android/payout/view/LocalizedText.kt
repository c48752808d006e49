/*
 * Holds the field labels, the tax ID explainer text and the tax ID character limit.
 */
package com.galrotro.android.payout.view

data class LocalizedText(
    val taxIdLabel: String,
    val regionLabel: String,
    val postalCodeLabel: String,
    val taxIdExplainerText: String,
    val taxIdCharacterLimit: Int,
)
