/*
 * Trailing-icon content for the country drop-down that draws the standard expand indicator only
 * when the country can be changed.
 */
package com.galrotro.android.payout.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PayoutInputComposablesExposedCountryDropDownClosure2x2(
    private val canChangeCountry: Boolean,
    private val isExpanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        if (canChangeCountry) {
            ExposedDropdownMenuDefaults.TrailingIcon(
                /* expanded = */ isExpanded.value
            )
        }
    }
}
