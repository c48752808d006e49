/*
 * Shows the business information section in four previews: the USA and Canada, each once with
 * empty fields and once with a few fields filled. Every preview starts from the shared
 * previewProps baseline and uses data class copy to override only the country and some of the
 * company name, phone and tax ID. Street, city, state and postal code therefore stay empty in all
 * four. The resulting props go straight into BusinessInformationComposables().BusinessInformation
 * together with TextStringResolver. Nothing is remembered between recompositions and every
 * callback does nothing, so the props never change and edits made in an interactive preview are
 * not kept.
 */
package com.galrotro.android.payout.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.sdk.payout.Field
import com.galrotro.contract.navigation.destination.PayoutCountry

/**
 * Shared baseline for every preview: all fields empty with no error, every callback a no-op,
 * nothing flagged for attention and edit mode off. Each preview copies it and overrides only what
 * it shows.
 */
private val previewProps: InputSectionProps.BusinessInformation = InputSectionProps.BusinessInformation(
    businessCountry = PayoutCountry.USA,
    companyName = Field("", null),
    businessPhone = Field("", null),
    businessStreetLine1 = Field("", null),
    businessCity = Field("", null),
    businessState = Field("", null),
    businessPostalCode = Field("", null),
    businessTaxId = Field("", null),
    onSetCompanyName = {},
    onSetBusinessPhone = {},
    onSetBusinessStreetLine1 = {},
    onSetBusinessCity = {},
    onSetBusinessState = {},
    onSetBusinessPostalCode = {},
    onSetBusinessTaxId = {},
    onClickBusinessState = {},
    onClickBusinessCountry = {},
    onSetBusinessCountry = {},
    currentNeedsAttention = NeedsAttention.None,
    isStripeInEditMode = false,
    formSection = {},
)

/**
 * copy() with no arguments gives props equal to the baseline, so this preview draws the US form
 * with all seven fields empty.
 */
@Composable
@Preview
private fun PreviewUnitedStatesBusinessInformationHints() {
    SgPreview {
        // A fresh BusinessInformationComposables is built per preview, and TextStringResolver is
        // passed in place of app resources.
        BusinessInformationComposables().BusinessInformation(
            props = previewProps.copy(),
            stringResolver = TextStringResolver,
        )
    }
}

/**
 * Fills the company name, phone and tax ID for the US form, while the four address fields keep the
 * baseline's empty values.
 */
@Composable
@Preview
private fun PreviewUnitedStatesBusinessInformationFilled() {
    SgPreview {
        // Each value goes through let into Field(it, null), the same shape as the baseline's empty
        // fields, so only the text differs from the US hints preview.
        BusinessInformationComposables().BusinessInformation(
            props = previewProps.copy(
                companyName = "Example Company".let { Field(it, null) },
                businessPhone = "(555) 987-6543".let { Field(it, null) },
                businessTaxId = "123456789".let { Field(it, null) },
            ),
            stringResolver = TextStringResolver
        )
    }
}

/**
 * Only the phone is filled, so the empty company name and tax ID show their Canadian hints while
 * the phone shows as entered.
 */
@Composable
@Preview
private fun PreviewCanadaBusinessInformationHints() {
    SgPreview {
        // Apart from the switch to CAN, the phone is the only override, and every callback is
        // still the baseline no-op.
        BusinessInformationComposables().BusinessInformation(
            props = previewProps.copy(
                businessCountry = PayoutCountry.CAN,
                businessPhone = "(555) 123-4567".let { Field(it, null) },
            ),
            stringResolver = TextStringResolver,
        )
    }
}

/**
 * Uses the same three values as the US filled preview, so comparing the two shows the effect of
 * businessCountry alone.
 */
@Composable
@Preview
private fun PreviewCanadaBusinessInformationFilled() {
    SgPreview {
        BusinessInformationComposables().BusinessInformation(
            props = previewProps.copy(
                businessCountry = PayoutCountry.CAN,
                companyName = "Example Company".let { Field(it, null) },
                businessPhone = "(555) 987-6543".let { Field(it, null) },
                businessTaxId = "123456789".let { Field(it, null) },
            ),
            stringResolver = TextStringResolver,
        )
    }
}
