/*
 * Previews PersonalAddressComposables.PersonalAddressInput for the US and for Canada. Each preview
 * builds an InputSectionProps.PersonalAddress around a CurrentAddress, which holds the country,
 * its country options, five nullable address values and two input validations. The props also
 * carry one no-op update callback per value and three editable flags. The two props blocks are
 * identical except for currentCountry, so a change to one should be copied to the other to keep
 * the pair comparable. The updates are no-ops and the props are rebuilt on each composition, so
 * typed input is not kept.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentSmall
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.ui.R as UiR
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.persistentListOf

/**
 * Previews the US address form with every field empty and neutral validation, showing placeholders
 * only.
 */
@Preview
@Composable
private fun PreviewPersonalAddressUs() {
    SgPreview {
        // countryOptions is an empty list, and address1Editable, address2Editable and
        // localityEditable are all true; region and postal code have no such flag in these props.
        PersonalAddressComposables.PersonalAddressInput(
            props = InputSectionProps.PersonalAddress(
                currentAddress = CurrentAddress(
                    currentCountry = CurrentCountry.US,
                    countryOptions = listOf(),
                    address1 = null,
                    address2 = null,
                    locality = null,
                    region = null,
                    postalCode = null,
                    input1Validation = InputValidation.Neutral,
                    input2Validation = InputValidation.Neutral,
                ),
                onAddress1Update = {},
                onAddress2Update = {},
                onLocalityUpdate = {},
                onRegionUpdate = {},
                onPostalCodeUpdate = {},
                onCountryUpdate = {},
                address1Editable = true,
                address2Editable = true,
                localityEditable = true,
            ),
        )
    }
}

/**
 * Same empty state as the US preview, but with the country set to CA, so any difference between
 * the two previews comes from the country alone.
 */
@Preview
@Composable
private fun PreviewPersonalAddressCanada() {
    SgPreview {
        // The props are built anew inside SgPreview on each composition with no remember, so this
        // preview shares no state with the US one.
        PersonalAddressComposables.PersonalAddressInput(
            props = InputSectionProps.PersonalAddress(
                currentAddress = CurrentAddress(
                    currentCountry = CurrentCountry.CA,
                    countryOptions = listOf(),
                    address1 = null,
                    address2 = null,
                    locality = null,
                    region = null,
                    postalCode = null,
                    input1Validation = InputValidation.Neutral,
                    input2Validation = InputValidation.Neutral,
                ),
                onAddress1Update = {},
                onAddress2Update = {},
                onLocalityUpdate = {},
                onRegionUpdate = {},
                onPostalCodeUpdate = {},
                onCountryUpdate = {},
                address1Editable = true,
                address2Editable = true,
                localityEditable = true,
            ),
        )
    }
}
