/*
 * Draws the personal information step of the payout form from one
 * InputSectionProps.PersonalInformation: a header, first and last name side by side, email, date
 * of birth, country-dependent tax details, the add-payout button, a divider and the SSL note. For
 * USA, a nine-character tax ID field with a lock note sits inside the first padded column. For any
 * other country, a checkbox appears between the two padded columns instead. Each field shows a
 * value from props, and each edit or tap goes back through a props callback. One remembered
 * BringIntoViewRequester is shared by every field's attention modifier, together with
 * props.needsAttention.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.constants.Constants
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.NeedsAttention
import com.galrotro.android.ui.R as CommonR
import com.galrotro.contract.navigation.destination.PayoutCountry


object PersonalInformationComposables {
    /**
     * Stacks three parts in an outer column that adds only vertical margins: a horizontally padded
     * column of fields, the optional checkbox, and a second horizontally padded column holding the
     * button. The checkbox stays outside paddingHorizontalMargins, so it sets its own horizontal
     * padding.
     */
    @Composable
    fun PersonalInformationInput(
        props: InputSectionProps.PersonalInformation,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard), horizontalAlignment = Alignment.Start, modifier = Modifier.paddingVerticalMargins()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                ),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.paddingHorizontalMargins()
            ) {
                // Remembered once and passed to each field's attention modifier and on into
                // TaxIdRow, so every field here shares one requester.
                val viewRequester: BringIntoViewRequester = remember {
                    BringIntoViewRequester()
                }

                PayoutComposables.PayoutInputHeader(
                    title = stringResource(R.string.payout_personal_information_title)
                )

                // First and last name each take weight 1.0f, so they split the row evenly after a
                // gap of twice the standard horizontal spacing.
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy((DesignSystemTheme.dimensions.contentHorizontalSpacing * 2))
                ) {
                    PayoutInputComposables.EditTextField(
                        field = props.firstName,
                        modifier = Modifier
                            .payoutFieldOneTimeAttentionGrabber(
                                viewRequester,
                                NeedsAttention.Target.FIRST_NAME,
                                props.needsAttention
                            )
                            .weight(1.0f),
                        label = stringResource(CommonR.string.sg_hint_first_name),
                        onValueChange = { value: String ->
                            props.onFirstNameUpdate(value)
                        }
                    )

                    // Passes props.onLastNameUpdate itself as the change callback, where the first
                    // name field wraps its callback in a lambda.
                    PayoutInputComposables.EditTextField(
                        field = props.lastName,
                        modifier = Modifier.weight(1.0f).payoutFieldOneTimeAttentionGrabber(
                            viewRequester,
                            NeedsAttention.Target.LAST_NAME,
                            props.needsAttention
                        ),
                        label = stringResource(CommonR.string.sg_hint_last_name),
                        onValueChange = props.onLastNameUpdate
                    )
                }

                // The keyboard action is Next for USA, where the tax ID field with Done follows,
                // and Done for every other country, where no typed field comes after email.
                PayoutInputComposables.EditTextField(
                    field = props.email,
                    modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
                        viewRequester,
                        NeedsAttention.Target.EMAIL,
                        props.needsAttention
                    ),
                    label = stringResource(CommonR.string.sg_hint_email),
                    keyboardType = KeyboardType.Email,
                    imeAction = if (props.country == PayoutCountry.USA) {
                        ImeAction.Next
                    } else {
                        ImeAction.Done
                    },
                    onValueChange = props.onEmailUpdate
                )

                // The birth date is not typed here: the field only reports clicks to
                // props.onDateOfBirthClick and shows whatever props.dateOfBirth holds.
                PayoutInputComposables.DateOfBirthTextField(
                    field = props.dateOfBirth,
                    modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
                        viewRequester,
                        NeedsAttention.Target.BIRTHDAY,
                        props.needsAttention
                    ).fillMaxWidth(),
                    onClick = {
                        props.onDateOfBirthClick()
                    }
                )

                // Only USA gets the tax ID field and its lock note, inside this padded column and
                // sharing viewRequester.
                if (props.country == PayoutCountry.USA) {
                    TaxIdRow(props, viewRequester)
                }
            }

            // Every other country gets the checkbox instead of the tax ID field; the two country
            // checks are exact opposites, so exactly one of the two is shown.
            if (props.country != PayoutCountry.USA) {
                NotUnitedStatesTaxableCertification(props)
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.paddingHorizontalMargins()
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The add-payout button is told about outstanding requirements and the
                    // country; the tap itself is forwarded unchanged to onContinueClicked.
                    PayoutComposables.AddPayoutButton(
                        modifier = Modifier
                            .padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall)
                            .fillMaxWidth(),
                        country = props.country,
                        hasOutstandingRequirements = props.hasOutstandingRequirements,
                        onClick = { props.onContinueClicked() },
                        onHyperlinkClicked = props.onUserTappedHyperlink
                    )
                }

                // The divider and the SSL note end the form below the button.
                DesignSystemDivider()
                PayoutComposables.SslSecuredText()
            }
        }
    }

    /**
     * Tagged so UI tests can find the box, with the shared required-field message as its error
     * text; its padding uses the content margins because it sits outside the padded columns.
     */
    @Composable
    fun NotUnitedStatesTaxableCertification(props: InputSectionProps.PersonalInformation) {
        // The checked state and error flag both come from props; the checkbox holds no state of
        // its own and reports each change through onTaxableAssertionUpdated.
        PayoutInputComposables.ValidatedCheckbox(
            modifier = Modifier
                .padding(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                    vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                )
                .testTag("payout_tax_assertion_checkbox"),
            text = stringResource(R.string.payout_certify_not_us_taxable),
            errorText = stringResource(CommonR.string.sg_error_required_field),
            isChecked = props.hasAssertedNotUsTaxable.isOn,
            isError = props.hasAssertedNotUsTaxable.isError,
            onValueChange = { checked -> props.onTaxableAssertionUpdated(checked) }
        )
    }

    /**
     * Emits the tax ID field and then the lock note row straight into the caller's column, so the
     * caller's arrangement spaces both of them.
     */
    @Composable
    fun TaxIdRow(
        props: InputSectionProps.PersonalInformation,
        viewRequester: BringIntoViewRequester,
    ) {
        // Takes up to 9 characters on a numeric password keyboard; SsnVisualTransformation changes
        // only how the text is drawn, so onTaxIdUpdate receives the text as typed.
        PayoutInputComposables.EditTextField(
            field = props.taxId,
            modifier = Modifier.payoutFieldOneTimeAttentionGrabber(
                viewRequester,
                NeedsAttention.Target.TAX_ID,
                props.needsAttention
            ),
            characterLimit = 9,
            label = stringResource(R.string.sg_hint_social_security_number),
            keyboardType = KeyboardType.NumberPassword,
            visualTransformation = SsnVisualTransformation(),
            imeAction = ImeAction.Done,
            onValueChange = { value -> props.onTaxIdUpdate(value) }
        )

        // Pairs a lock icon with helper text; a null contentDescription marks the icon as
        // decorative for accessibility services.
        Row(horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing), verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = R.drawable.ic_payout_lock),
                tint = DesignSystemTheme.colors.iconSecondary,
                contentDescription = null
            )
            // Formats the string resource with the support URL, renders it as markdown in the
            // helper style, and routes each hyperlink tap to props.onUserTappedHyperlink with the
            // link's URL instead of opening it here.
            DesignSystemText(
                text = buildDesignSystemAnnotatedTextFromMarkdown(
                    stringResource(
                        R.string.sg_need_this_for_tax_purposes,
                        Constants.Urls.SUPPORT_SELLER_REQUIREMENTS
                    ),
                    typestyle = DesignSystemTypography.Style.Helper,
                    hyperlink = { link ->
                        hyperlink(url = link.url, uriHandler = { url -> props.onUserTappedHyperlink(url) }) { link.text }
                    }
                ),
                color = DesignSystemTypography.Color.Secondary
            )
        }
    }
}
