package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps

/**
 * Previews the US address form with every field empty and neutral validation, showing placeholders
 * only.
 */
@Preview
@Composable
private fun PreviewPersonalAddressUs() {
    SgPreview {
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
