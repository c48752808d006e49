/*
 * Renders two design-time previews of the bank information section, one with United States props
 * and one with Canadian props, each wrapped in SgPreview. Both pass the same two-entry
 * localization map, and the maps differ only in the CA check-image description. Only the CA entry
 * carries label text.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.Country
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.InputSectionProps.BankInformation.Canadian
import com.galrotro.android.payout.presentation.props.InputSectionProps.BankInformation.UnitedStates
import com.galrotro.android.payout.presentation.props.LocalizedStrings
import com.galrotro.android.payout.view.PayoutComposables.ContinueButton
import com.galrotro.android.payout.view.PayoutComposables.PayoutInputHeader
import com.galrotro.android.payout.view.PayoutComposables.SslSecuredText
import com.galrotro.android.payout.view.PayoutInputComposables.CountryDisplayMode
import com.galrotro.android.payout.view.countrycomposables.CanadaComposables
import com.galrotro.android.payout.view.countrycomposables.UnitedStatesComposables
import com.galrotro.contract.navigation.destination.PayoutCountry

/**
 * Preview of the US layout; the US map entry has empty strings, so US labels render blank here.
 */
@Composable
private fun PreviewAmericanBank() {
    // The US props take a routing number and an account number. They pick the country to show
    // through currentCountryPreference, which is set to US here, so the blank US strings are the
    // ones looked up.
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
    // The Canadian props take an account number and a transit number instead of a routing number.
    // They name the country through countryState, which selects the populated CA labels "Branch
    // transit number" and "Institution number".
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
