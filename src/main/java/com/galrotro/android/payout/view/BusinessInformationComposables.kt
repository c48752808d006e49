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

object BusinessInformationComposables {

    @Composable
    fun BusinessInformationForm(
        props: InputSectionProps.BusinessInformation,
        personalProps: InputSectionProps.PersonalInformation,
    ) {
        // One requester is shared by every attention-grabbing field, so whichever field
        // needsAttention points at is the one scrolled into view.
        val requester = remember { BringIntoViewRequester() }
        // Never set to true in this form, so it stays false for the whole composition.
        var showTaxInformation by remember { mutableStateOf(false) }

        // Country-specific labels and limits for the tax ID and address fields
        data class LocalizedText(
            val taxIdLabel: String,
            val regionLabel: String,
            val postalCodeLabel: String,
            val taxIdExplainerText: String,
            val taxIdCharacterLimit: Int,
        )

        // Exhaustive over PayoutCountry, so adding a country fails to compile until its labels and
        // tax ID limit are supplied here, and again in the other country switches below.
        val text = when (props.country) {
            PayoutCountry.USA -> {
                LocalizedText(
                    taxIdLabel = stringResource(R.string.payout_ein),
                    regionLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_state),
                    postalCodeLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_zip_code),
                    taxIdExplainerText = stringResource(R.string.payout_tax_id_info_us),
                    taxIdCharacterLimit = 9,
                )
            }

            PayoutCountry.CANADA -> {
                LocalizedText(
                    taxIdLabel = stringResource(R.string.payout_tax_id),
                    regionLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_province),
                    postalCodeLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_postal_code),
                    taxIdExplainerText = stringResource(R.string.payout_tax_id_info_canada),
                    taxIdCharacterLimit = 10,
                )
            }
        }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            PayoutComposables.PayoutInputHeader(
                title = stringResource(R.string.payout_business_information),
                subtitle = stringResource(R.string.payout_business_information_subtitle),
            )

            // Only the US form asks for first and last name here; the values are read from and
            // written to the personal-information props, while attention targeting still comes
            // from the business props' needsAttention.
            if (props.country == PayoutCountry.USA) {
                FirstAndLastNameInputs(
                    requester = requester,
                    props = props,
                    personalProps = personalProps,
                )
            }

            // The attention grabber is chained after fillMaxWidth, so the bring-into-view target
            // covers the full-width field.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.BUSINESS_NAME,
                    needsAttention = props.needsAttention,
                ),
                value = props.businessName,
                label = stringResource(R.string.payout_business_name),
                capitalization = KeyboardCapitalization.Words,
                onValueChange = { props.onBusinessNameUpdate(it) },
            )

            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.BUSINESS_TAX_ID,
                    needsAttention = props.needsAttention,
                ),
                value = props.taxId,
                maxLength = text.taxIdCharacterLimit,
                label = text.taxIdLabel,
                keyboardType = KeyboardType.Number,
                visualTransformation = when (props.country) {
                    // The US tax ID is typed as 9 plain digits and only formatted on screen;
                    // Canada shows the 10 digits unchanged.
                    PayoutCountry.USA -> EinVisualTransformation()
                    PayoutCountry.CANADA -> VisualTransformation.None
                },
                onValueChange = { props.onTaxIdUpdate(it) },
            )

            // Explains the tax ID right under its field; the icon is decorative, so it has no
            // content description and screen readers read only the text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.payout_tax_id_info),
                    contentDescription = null,
                    tint = DesignSystemTheme.colors.iconTertiary,
                )

                DesignSystemText(
                    text = text.taxIdExplainerText,
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Secondary,
                )
            }

            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.BUSINESS_ADDRESS1,
                    needsAttention = props.needsAttention,
                ),
                value = props.address1,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_address),
                onValueChange = { props.onAddress1Update(it) },
            )

            // The second address line is optional, so it has no attention target and is never
            // scrolled to.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth(),
                value = props.address2,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_address2),
                onValueChange = { props.onAddress2Update(it) },
            )

            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.BUSINESS_LOCALITY,
                    needsAttention = props.needsAttention,
                ),
                value = props.locality,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_city),
                onValueChange = { props.onLocalityUpdate(it) },
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Capped at 2 characters and forced to upper case, which matches a two-letter
                // state or province code in both countries.
                PayoutInputComposables.EditTextField(
                    modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                        requester = requester,
                        target = NeedsAttention.Target.BUSINESS_REGION,
                        needsAttention = props.needsAttention,
                    ),
                    value = props.region,
                    maxLength = 2,
                    label = text.regionLabel,
                    capitalization = KeyboardCapitalization.Characters,
                    onValueChange = { props.onRegionUpdate(it) },
                )

                PayoutInputComposables.EditTextField(
                    modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                        requester = requester,
                        target = NeedsAttention.Target.BUSINESS_POSTAL_CODE,
                        needsAttention = props.needsAttention,
                    ),
                    value = props.postalCode,
                    maxLength = when (props.country) {
                        PayoutCountry.USA -> 5
                        PayoutCountry.CANADA -> 6
                    },
                    label = text.postalCodeLabel,
                    keyboardType = when (props.country) {
                        PayoutCountry.USA -> KeyboardType.Number
                        PayoutCountry.CANADA -> KeyboardType.Text
                    },
                    imeAction = ImeAction.Done,
                    onValueChange = { props.onPostalCodeUpdate(it) },
                )
            }

            // The US form submits through AddPayoutButton, which also takes outstanding
            // requirements and hyperlink taps; Canada only moves on with a right-aligned continue
            // button.
            when (props.country) {
                PayoutCountry.USA -> {
                    PayoutComposables.AddPayoutButton(
                        modifier = Modifier.fillMaxWidth(),
                        country = props.country,
                        hasOutstandingRequirements = props.hasOutstandingRequirements,
                        onContinueClicked = props.onContinueClicked,
                        onUserTappedHyperlink = props.onUserTappedHyperlink,
                    )
                }
                PayoutCountry.CANADA -> {
                    PayoutComposables.ContinueButton(
                        modifier = Modifier.align(Alignment.End),
                        onContinueClicked = props.onContinueClicked,
                    )
                }
            }

            DesignSystemDivider()

            PayoutComposables.SslSecuredText()
        }
    }

    /**
     * Lays out first and last name side by side at equal widths, spaced at twice the usual
     * horizontal content spacing.
     */
    @Composable
    private fun FirstAndLastNameInputs(
        requester: BringIntoViewRequester,
        props: InputSectionProps.BusinessInformation,
        personalProps: InputSectionProps.PersonalInformation,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing * 2),
            verticalAlignment = Alignment.Top
        ) {
            PayoutInputComposables.EditTextField(
                modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.FIRST_NAME,
                    needsAttention = props.needsAttention,
                ).weight(1f),
                value = personalProps.firstName,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_first_name),
                onValueChange = { personalProps.onFirstNameUpdate(it) },
            )

            PayoutInputComposables.EditTextField(
                modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                    requester = requester,
                    target = NeedsAttention.Target.LAST_NAME,
                    needsAttention = props.needsAttention,
                ),
                value = personalProps.lastName,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_last_name),
                onValueChange = personalProps.onLastNameUpdate,
            )
        }
    }
}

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

@Composable
@Preview
private fun PreviewUnitedStatesBusinessInformationFilled() {
    SgPreview {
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
        BusinessInformationComposables().BusinessInformation(
            props = previewProps.copy(
                businessCountry = PayoutCountry.CAN,
                businessPhone = "(555) 123-4567".let { Field(it, null) },
            ),
            stringResolver = TextStringResolver,
        )
    }
}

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
