/*
 * Renders the business-information step of the payout form for a payee in the USA or Canada.
 * BusinessInformationForm first chooses country-specific labels and limits. It then lays out, in
 * order: a header, name inputs (USA only), business name, tax ID with an explainer row, street and
 * city fields, region and postal code, a country-specific submit button, a divider and SSL text.
 * Fields take their values from the props and report each edit through the props' callbacks, so
 * the form state lives with the caller. All highlighted fields share one BringIntoViewRequester
 * and read props.needsAttention, each with its own target.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.galrotro.android.payout.view

import androidx.compose.foundation.ExperimentalFoundationApi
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
 * Stateless holder for the business-information composables; FirstAndLastNameInputs is private and
 * only reached through BusinessInformationForm.
 */
object BusinessInformationComposables {

    /**
     * Draws the whole form from the two props objects. The business props drive every field,
     * button and attention flag, while personalProps supply only the first and last name values
     * and their callbacks.
     */
    @Composable
    fun BusinessInformationForm(
        props: InputSectionProps.BusinessInformation,
        personalProps: InputSectionProps.PersonalInformation,
    ) {
        // Remembered so the same requester survives recomposition; it is passed to every
        // payoutFieldOneTimeAttentionGrabber, including the name row.
        val requester = remember { BringIntoViewRequester() }
        var showTaxInformation by remember { mutableStateOf(false) }

        // Country-specific labels and limits for the tax ID and address fields
        data class LocalizedText(
            val taxIdLabel: String,
            val regionLabel: String,
            val postalCodeLabel: String,
            val taxIdExplainerText: String,
            val taxIdCharacterLimit: Int,
        )

        // Used as an expression without an else, so this when must cover every PayoutCountry
        // value; a new country will not compile until it gets its own LocalizedText.
        val text = when (props.country) {
            PayoutCountry.USA -> {
                // USA uses the EIN label with state and ZIP hints; the limit of 9 matches the nine
                // digits of an EIN, which the tax ID field below displays through
                // EinVisualTransformation.
                LocalizedText(
                    taxIdLabel = stringResource(R.string.payout_ein),
                    regionLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_state),
                    postalCodeLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_zip_code),
                    taxIdExplainerText = stringResource(R.string.payout_tax_id_info_us),
                    taxIdCharacterLimit = 9,
                )
            }

            PayoutCountry.CANADA -> {
                // Canada uses the generic tax ID label with province and postal code hints and
                // allows 10 characters; no visual transformation is applied to its tax ID.
                LocalizedText(
                    taxIdLabel = stringResource(R.string.payout_tax_id),
                    regionLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_province),
                    postalCodeLabel = stringResource(com.galrotro.android.ui.R.string.sg_hint_postal_code),
                    taxIdExplainerText = stringResource(R.string.payout_tax_id_info_canada),
                    taxIdCharacterLimit = 10,
                )
            }
        }

        // The 16.dp padding and the 16.dp spacing apply to every child, including the buttons and
        // the SSL text at the end.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            PayoutComposables.PayoutInputHeader(
                title = stringResource(R.string.payout_business_information),
                subtitle = stringResource(R.string.payout_business_information_subtitle),
            )

            // Only USA payees see first and last name inputs here; for Canada, personalProps is
            // passed in but never read.
            if (props.country == PayoutCountry.USA) {
                FirstAndLastNameInputs(
                    requester = requester,
                    props = props,
                    personalProps = personalProps,
                )
            }

            // Words capitalization only affects the soft keyboard's suggestion; the text sent to
            // onBusinessNameChanged is whatever the user types.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.BUSINESS_NAME,
                    currentlyNeedsAttention = props.needsAttention,
                ),
                field = props.businessName,
                label = stringResource(R.string.payout_business_name),
                capitalization = KeyboardCapitalization.Words,
                onValueChange = { props.onBusinessNameChanged(it) },
            )

            // The limit and label come from the chosen LocalizedText, so USA allows 9 characters
            // and Canada 10, both on a number keyboard.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.BUSINESS_TAX_ID,
                    currentlyNeedsAttention = props.needsAttention,
                ),
                field = props.taxId,
                characterLimit = text.taxIdCharacterLimit,
                label = text.taxIdLabel,
                keyboardType = KeyboardType.Number,
                visualTransformation = when (props.country) {
                    // In Compose a VisualTransformation changes only what is drawn, not the
                    // field's value, so the EIN formatting affects display and not the input's own
                    // text.
                    PayoutCountry.USA -> EinVisualTransformation()
                    PayoutCountry.CANADA -> VisualTransformation.None
                },
                onValueChange = { props.onTaxIdChanged(it) },
            )

            // Explainer row under the tax ID field, using the country text picked above.
            Row(
                horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and read only the text beside it.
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
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.BUSINESS_ADDRESS1,
                    currentlyNeedsAttention = props.needsAttention,
                ),
                field = props.address1,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_address),
                onValueChange = { props.onAddress1Changed(it) },
            )

            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth(),
                field = props.address2,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_address2),
                onValueChange = { props.onAddress2Changed(it) },
            )

            // City field, with its own attention target.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.fillMaxWidth().payoutFieldOneTimeAttentionGrabber(
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.BUSINESS_LOCALITY,
                    currentlyNeedsAttention = props.needsAttention,
                ),
                field = props.locality,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_city),
                onValueChange = { props.onLocalityChanged(it) },
            )

            // Region and postal code share one row, each weighted 1f, so they split the width
            // equally.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The region limit is 2 and capitalization is Characters for both countries, so
                // the same short upper-case entry is expected for a state or a province.
                PayoutInputComposables.EditTextField(
                    modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                        bringIntoViewRequester = requester,
                        viewDesignation = NeedsAttention.Target.BUSINESS_REGION,
                        currentlyNeedsAttention = props.needsAttention,
                    ),
                    field = props.region,
                    characterLimit = 2,
                    label = text.regionLabel,
                    capitalization = KeyboardCapitalization.Characters,
                    onValueChange = { props.onRegionChanged(it) },
                )

                // The postal code limit and keyboard depend on country: USA allows 5 characters on
                // a number keyboard; Canada allows 6 on a text keyboard, since Canadian postal
                // codes mix letters and digits. ImeAction.Done marks this as the last input.
                PayoutInputComposables.EditTextField(
                    modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                        bringIntoViewRequester = requester,
                        viewDesignation = NeedsAttention.Target.BUSINESS_POSTAL_CODE,
                        currentlyNeedsAttention = props.needsAttention,
                    ),
                    field = props.postalCode,
                    characterLimit = when (props.country) {
                        PayoutCountry.USA -> 5
                        PayoutCountry.CANADA -> 6
                    },
                    label = text.postalCodeLabel,
                    keyboardType = when (props.country) {
                        PayoutCountry.USA -> KeyboardType.Number
                        PayoutCountry.CANADA -> KeyboardType.Text
                    },
                    imeAction = ImeAction.Done,
                    onValueChange = { props.onPostalCodeChanged(it) },
                )
            }

            // USA gets a full-width AddPayoutButton that also takes hasOutstandingRequirements and
            // a hyperlink callback. Canada gets a plain ContinueButton aligned to the end. Both
            // call onContinueClicked.
            when (props.country) {
                PayoutCountry.USA -> {
                    PayoutComposables.AddPayoutButton(
                        modifier = Modifier.fillMaxWidth(),
                        country = props.country,
                        hasOutstandingRequirements = props.hasOutstandingRequirements,
                        onClick = props.onContinueClicked,
                        onHyperlinkClicked = props.onUserTappedHyperlink,
                    )
                }
                PayoutCountry.CANADA -> {
                    PayoutComposables.ContinueButton(
                        modifier = Modifier.align(Alignment.End),
                        onClick = props.onContinueClicked,
                    )
                }
            }

            // Divider and SSL notice close the form for every country.
            DesignSystemDivider()

            PayoutComposables.SslSecuredText()
        }
    }

    /**
     * Side-by-side first and last name inputs. Attention targets come from the business props, but
     * values and edits go through personalProps.
     */
    @Composable
    private fun FirstAndLastNameInputs(
        requester: BringIntoViewRequester,
        props: InputSectionProps.BusinessInformation,
        personalProps: InputSectionProps.PersonalInformation,
    ) {
        // Gap is twice the theme's content horizontal spacing, unlike the fixed 16.dp used in the
        // region row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing * 2),
            verticalAlignment = Alignment.Top
        ) {
            // Here the attention modifier is applied before weight, the reverse of the last-name
            // field; both fields get weight 1f and split the row equally.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.FIRST_NAME,
                    currentlyNeedsAttention = props.needsAttention,
                ).weight(1f),
                field = personalProps.firstName,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_first_name),
                onValueChange = { personalProps.onFirstNameUpdate(it) },
            )

            // onLastNameUpdate is passed directly, while first name wraps its callback in a
            // lambda; both hand the new text to personalProps.
            PayoutInputComposables.EditTextField(
                modifier = Modifier.weight(1f).payoutFieldOneTimeAttentionGrabber(
                    bringIntoViewRequester = requester,
                    viewDesignation = NeedsAttention.Target.LAST_NAME,
                    currentlyNeedsAttention = props.needsAttention,
                ),
                field = personalProps.lastName,
                label = stringResource(id = com.galrotro.android.ui.R.string.sg_hint_last_name),
                onValueChange = personalProps.onLastNameUpdate,
            )
        }
    }
}
