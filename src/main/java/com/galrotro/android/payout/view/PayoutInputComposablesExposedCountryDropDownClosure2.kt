package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.ImmutableList

/**
 * See [ExposedCountryDropDown]
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun PayoutInputComposablesExposedCountryDropDownClosure2(
    displayMode: PayoutInputComposables.CountryDisplayMode,
    selectedCountry: PayoutCountry,
    canChangeCountry: Boolean,
    isExpanded: MutableState<Boolean>,
    eligibleCountries: ImmutableList<PayoutCountry>,
    onCountryChanged: (PayoutCountry) -> Unit,
): @Composable (ExposedDropdownMenuBoxScope.() -> Unit) = {
    TextField(
        modifier = Modifier.fillMaxWidth(),
        value = when (displayMode) {
            // The text field is read-only, so this label is the only place the selection appears.
            // BANK_CURRENCY shows the selected country's bank string and COUNTRY_NAME its country
            // name, both resolved from string resources on each recomposition. The `when` covers
            // both modes with no else branch, so adding a mode to CountryDisplayMode makes this
            // fail to compile until a label is chosen for it.
            PayoutInputComposables.CountryDisplayMode.BANK_CURRENCY -> stringResource(selectedCountry.countryBankRes)
            // When the country cannot be changed the value is still shown in this mode, with the
            // disabled text colour set below.
            PayoutInputComposables.CountryDisplayMode.COUNTRY_NAME -> stringResource(selectedCountry.countryRes)
        },
        onValueChange = PayoutInputComposablesExposedCountryDropDownClosure2x1,
        readOnly = true,
        enabled = true,
        trailingIcon = {
            PayoutInputComposablesExposedCountryDropDownClosure2x2(
                canChangeCountry,
                isExpanded
            )()
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = if (canChangeCountry) DesignSystemTheme.colors.textPrimary else DesignSystemTheme.colors.textDisabled,
            backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        ),
    )

    // Only show the menu if we are able to change country. Otherwise we never render as expanded, but we still
    // want to display the value, so we set readonly on the [TextField]
    val showMenu = isExpanded.value && canChangeCountry
    ExposedDropdownMenu(
        expanded = showMenu,
        onDismissRequest = remember { PayoutInputComposablesExposedCountryDropDownClosure2x3x1(isExpanded) },
        content = {
            PayoutInputComposablesExposedCountryDropDownClosure2x4(
                eligibleCountries,
                onCountryChanged,
                displayMode,
                isExpanded
            )(this)
        }
    )
}
