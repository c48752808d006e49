package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable

import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.Country
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.LocalizedStrings

/**
 * Preview of the US layout; the US map entry has empty strings, so US labels render blank here.
 */
@Composable
private fun PreviewAmericanBank() {
    SgPreview {
        // Both country entries are supplied, so lookups by either Country key find a value.
        BankInformationSection(
            props = InputSectionProps.BankInformation.UnitedStates(
                localizationMap = mapOf(
                    Pair(
                        Country.US,
                        LocalizedStrings.BankLocalizedStrings(
                            routingLabel = "",
                            accountLabel = "",
                            checkImageDescription = "",
                        )
                    ),
                    Pair(
                        Country.CA,
                        LocalizedStrings.BankLocalizedStrings(
                            routingLabel = "Branch transit number",
                            accountLabel = "Institution number",
                            checkImageDescription = "Voided check from a Canadian bank with American Banking Information selected.",
                        )
                    ),
                ),
                routingNumber = "01234567",
                accountNumber = "98765432100",
                onRoutingUpdate = {},
                onAccountUpdate = {},
                currentCountryPreference = Country.US
            )
        )
    }
}

/**
 * Preview of the Canadian layout with countryState set to CA, matching the populated CA strings.
 */
@Composable
private fun PreviewCanadianBank() {
    SgPreview {
        // Callbacks are no-ops, so typing in the preview changes nothing; the shown numbers stay
        // fixed.
        BankInformationSection(
            props = InputSectionProps.BankInformation.Canadian(
                localizationMap = mapOf(
                    Pair(
                        Country.US,
                        LocalizedStrings.BankLocalizedStrings(
                            routingLabel = "",
                            accountLabel = "",
                            checkImageDescription = "",
                        )
                    ),
                    Pair(
                        Country.CA,
                        LocalizedStrings.BankLocalizedStrings(
                            routingLabel = "Branch transit number",
                            accountLabel = "Institution number",
                            checkImageDescription = "Voided check from a Canadian bank with Canadian Banking Information selected.",
                        )
                    ),
                ),
                accountNumber = "01234",
                transitNumber = "98765432100",
                countryState = Country.CA,
                onAccountUpdate = {},
                onTransitUpdate = {}
            )
        )
    }
}
