/*
 * Builds the bank-details step of the payout flow as a Compose screen: a header, a country
 * drop-down, country-specific bank fields, and a footer with a continue button, divider and
 * secured-connection note. The props subtype decides both the country shown in the drop-down and
 * which set of inputs is drawn. Picking another country is only reported through onSelectCountry,
 * so the screen changes only when the caller passes props of the other subtype. Field edits go
 * straight to the props' update callbacks, and the only state kept here is whether the country
 * menu is open.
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
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.InputSectionProps.BankInformation.Canadian
import com.galrotro.android.payout.presentation.props.InputSectionProps.BankInformation.UnitedStates
import com.galrotro.android.payout.view.PayoutComposables.ContinueButton
import com.galrotro.android.payout.view.PayoutComposables.PayoutInputHeader
import com.galrotro.android.payout.view.PayoutComposables.SslSecuredText
import com.galrotro.android.payout.view.PayoutInputComposables.CountryDisplayMode
import com.galrotro.android.payout.view.countrycomposables.CanadaComposables
import com.galrotro.android.payout.view.countrycomposables.UnitedStatesComposables
import com.galrotro.contract.navigation.destination.PayoutCountry


object BankInformationComposables {

    @Composable
    fun BankScreen(
        props: InputSectionProps.BankInformation,
        onContinueClicked: () -> Unit,
        onSelectCountry: (PayoutCountry) -> Unit,
    ) {
        // Starts closed and is kept across recompositions by remember; picking a country resets it
        // to false.
        var menuExpanded by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.paddingLayoutMargins(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PayoutInputHeader(stringResource(id = R.string.sg_connect_your_bank))
                // The selected country comes from the props type, not from local state: Canadian
                // props always show CANADA until the caller supplies UnitedStates props. This when
                // is used as a value, so it must cover every subtype, and a new BankInformation
                // subtype would fail to compile here until it is mapped.
                val country = when (props) {
                    is UnitedStates -> PayoutCountry.USA
                    is Canadian -> PayoutCountry.CANADA
                }

                // The test tag lets UI tests find the drop-down. The list of eligible countries
                // and whether the user may change country both come from props.
                PayoutInputComposables.ExposedCountryDropDown(
                    modifier = Modifier.testTag("payout_country_dropdown"),
                    expanded = menuExpanded,
                    eligibleCountries = props.bankSupportedCountries,
                    selectedCountry = country,
                    onCountryChanged = {
                        menuExpanded = false
                        onSelectCountry(it)
                    },
                    canChangeCountry = props.canChangeCountry,
                    displayMode = CountryDisplayMode.BANK_CURRENCY
                )

                // A smart cast on props exposes each country's fields, and with() brings that
                // country's composables into scope. Canadian input takes three value and callback
                // pairs (institution, transit, account), while United States input takes two
                // (routing, account).
                when (props) {
                    is Canadian -> with(CanadaComposables) {
                        CanadianBankInputs(
                            props.institution,
                            { props.onInstitutionUpdate(it) },
                            props.transit,
                            { props.onTransitUpdate(it) },
                            props.accountNumber,
                            { props.onAccountUpdate(it) },
                        )
                    }

                    is UnitedStates -> with(UnitedStatesComposables) {
                        UnitedStatesBankInputs(
                            props.routingNumber,
                            { props.onRoutingUpdate(it) },
                            props.accountNumber,
                            { props.onAccountUpdate(it) },
                        )
                    }
                }
            }
            // The footer gets only the horizontal content margin and no vertical padding, so the
            // spacer below sets the gap above it.
            Column(
                modifier = Modifier
                    .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingSmall))
                Column(
                    verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The button sits at the end edge, and the click is passed on unchanged, so no
                    // field check happens in this function.
                    ContinueButton(modifier = Modifier.align(Alignment.End), onContinueClicked)
                    DesignSystemDivider()
                    SslSecuredText()
                }
            }
        }
    }
}
