package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps

/**
 * Previews the US personal information form with no label, placeholder or values set, which checks
 * how the form looks before any input.
 */
@Preview
@Composable
private fun PreviewPersonalInformationUs() {
    SgPreview {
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
    SgPreview {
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
