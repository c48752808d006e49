/*
 * Menu content that emits one drop-down item for each eligible country, in list order. Each item's
 * label comes from the chosen display mode. When an item is selected, the menu is first collapsed
 * through the shared isExpanded state and then the country is passed to onCountryChanged.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.ImmutableList

internal class PayoutInputComposablesExposedCountryDropDownClosure2x4(
    private val eligibleCountries: ImmutableList<PayoutCountry>,
    private val onCountryChanged: (PayoutCountry) -> Unit,
    private val displayMode: PayoutInputComposables.CountryDisplayMode,
    private val isExpanded: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // An empty eligibleCountries list produces a menu with no items.
        for (country in eligibleCountries) {
            PayoutComposables.CountryDropDownMenuItem(
                onSelect = {
                    isExpanded.value = false
                    onCountryChanged(country)
                },
                country = country,
                label = when (displayMode) {
                    // This when is used as a value, so it must cover every display mode, and any
                    // new mode needs its own branch here.
                    PayoutInputComposables.CountryDisplayMode.COUNTRY_NAME -> stringResource(country.countryRes)
                    PayoutInputComposables.CountryDisplayMode.BANK_CURRENCY -> stringResource(country.countryBankRes)
                },
            )
        }
    }
}
