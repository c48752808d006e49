/*
 * Two fixed previews of PersonalInformationComposables.PersonalInformationInput, each wrapped in
 * SgPreview and fed an InputSectionProps.PersonalInformation built inline. Every callback is an
 * empty lambda, so typing or tapping a link in the preview changes nothing. The rendered form
 * depends only on the literal props. One preview sets every text to null with all three
 * validations Neutral and both names editable. The other fills every field, mixes Good and Invalid
 * validations and turns lastNameEditable off.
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

/**
 * Previews the US personal information form with no label, placeholder or values set, which checks
 * how the form looks before any input.
 */
@Preview
@Composable
private fun PreviewPersonalInformationUs() {
    // SgPreview supplies the surrounding preview setup, so the form is composed inside it rather
    // than on its own.
    SgPreview {
        // Every text prop is null here, including the tax id label and placeholder, so this shows
        // how the input copes with no texts at all.
        PersonalInformationComposables.PersonalInformationInput(
            props = InputSectionProps.PersonalInformation(
                firstName = null,
                input1Validation = InputValidation.Neutral,
                lastName = null,
                input2Validation = InputValidation.Neutral,
                taxIdLabel = null,
                taxIdPlaceholder = null,
                taxId = null,
                input3Validation = InputValidation.Neutral,
                onFirstNameUpdate = {},
                onLastNameUpdate = {},
                onTaxIdUpdate = {},
                onUserTappedHyperlink = {},
                firstNameEditable = true,
                lastNameEditable = true,
            ),
        )
    }
}

/**
 * Previews filled fields with mixed validation states and a read-only last name, so the good,
 * invalid and non-editable styles can be checked together.
 */
@Preview
@Composable
private fun PreviewPersonalInformationCanada() {
    // This preview differs from the empty one in every text field, in two of the three validation
    // states and in lastNameEditable, so those differences show side by side.
    SgPreview {
        // taxId is a masked literal, so the field renders a fixed string; no tax id is formatted
        // or checked here.
        PersonalInformationComposables.PersonalInformationInput(
            props = InputSectionProps.PersonalInformation(
                firstName = "Jordan",
                input1Validation = InputValidation.Good,
                lastName = "Sample",
                input2Validation = InputValidation.Invalid,
                taxIdLabel = "SIN",
                taxIdPlaceholder = "Enter SIN",
                taxId = "********",
                input3Validation = InputValidation.Good,
                onFirstNameUpdate = {},
                onLastNameUpdate = {},
                onTaxIdUpdate = {},
                onUserTappedHyperlink = {},
                firstNameEditable = true,
                lastNameEditable = false,
            ),
        )
    }
}
