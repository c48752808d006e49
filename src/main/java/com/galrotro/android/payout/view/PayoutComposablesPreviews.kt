/*
 * Renders sample states of the five payout input screens as Compose previews. Each private
 * function is marked @Composable and @PreviewSgLarge, wraps one screen in SgPreview, and passes it
 * a fully built props object with fixed texts and no-op callbacks, so a tap in the preview changes
 * nothing that is drawn. The currentScreenId values run from 0 to 4 against a totalScreens of 5,
 * one preview per position in the flow. The functions share no state and none calls another.
 */
package com.galrotro.android.payout.view

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.payout.presentation.PayoutNavigator
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.contract.navigation.destination.PayoutCountry
import androidx.compose.ui.text.input.VisualTransformation
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import java.util.Date

/**
 * The entity choice step, at position 0 of 5. Both entity items are built with ORGANIZATION as
 * selectedEntity. That is the first item's own entity and not the second's, so one frame shows an
 * item that matches the selection and one that does not.
 */
@Composable
@PreviewSgLarge
private fun PreviewEntitySelectionScreen() {
    // All five previews wrap their screen in this same SgPreview call, and each screen receives
    // nothing but its props.
    SgPreview {
        // continueEnabledProps is the Enabled case, so this frame has a continue action. Its
        // onContinue does nothing, and neither do finish or the two selection callbacks.
        EntitySelectionScreen(
            props = EntitySelectionProps(
                finish = { },
                selected = Entity.ORGANIZATION.toComposeEntityItemProps(selectedEntity = Entity.ORGANIZATION, selection = { }),
                other = Entity.INDIVIDUAL.toComposeEntityItemProps(selectedEntity = Entity.ORGANIZATION, selection = { }),
                continueEnabledProps = ContinueEnabledProps.Enabled(
                    onContinue = { }
                ),
                currentScreenId = 0,
                totalScreens = 5,
            )
        )
    }
}

/**
 * The bank details step, at position 1 of 5. Both account fields are filled and each carries an
 * error text.
 */
@Composable
@PreviewSgLarge
private fun PreviewBankScreen() {
    SgPreview {
        // The two lose-focus callbacks, for routing number and account number, are empty, so
        // leaving a field in the preview triggers nothing. Each ComposeTextInputItemProps sets
        // inputText, hint, errorText and enabled = true, and uses VisualTransformation.None, so
        // the text is drawn exactly as given, unmasked.
        BankScreen(
            props = InputSectionProps.BankScreen(
                finish = { },
                onContinue = { },
                onRoutingNumberLoseFocus = { },
                onBankAccountNumberLoseFocus = { },
                bankAccountNumber = ComposeTextInputItemProps(
                    inputText = "Bank Account Number",
                    hint = "Account Number",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Account Number is required",
                    updateInput = { },
                ),
                bankRoutingNumber = ComposeTextInputItemProps(
                    inputText = "Bank Routing Number",
                    hint = "Routing Number",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Routing Number is invalid",
                    updateInput = { },
                ),
                currentScreenId = 1,
                totalScreens = 5,
            )
        )
    }
}

/**
 * The personal details step, at position 2 of 5. It is the largest form, with seven inputs: six
 * text fields plus a date field.
 */
@Composable
@PreviewSgLarge
private fun PreviewPersonalInformationScreen() {
    // Like the other previews, this one holds no remembered state, so each render shows the same
    // frame.
    SgPreview {
        // dateOfBirth is built through DateInputItemProps.from instead of a constructor. It takes
        // a java.util.Date and has its own lose-focus and field-click callbacks. Every other
        // field, ssn included, uses ComposeTextInputItemProps with the same enabled, unmasked
        // setup.
        PersonalInformationScreen(
            props = InputSectionProps.PersonalInformation(
                finish = { },
                currentScreenId = 2,
                totalScreens = 5,
                onContinue = { },
                firstName = ComposeTextInputItemProps(
                    inputText = "First Name",
                    hint = "First Name",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "First Name is required",
                    updateInput = { },
                ),
                lastName = ComposeTextInputItemProps(
                    inputText = "Last Name",
                    hint = "Last Name",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Last Name is required",
                    updateInput = { },
                ),
                dateOfBirth = DateInputItemProps.from(
                    input = Date(2000, 1, 1),
                    errorText = "Date of Birth is required",
                    updateInput = { },
                    onLoseFocus = { },
                    onFieldClick = { }
                ),
                email = ComposeTextInputItemProps(
                    inputText = "Email",
                    hint = "Email",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Email is invalid",
                    updateInput = { },
                ),
                emailConfirm = ComposeTextInputItemProps(
                    inputText = "Confirm Email",
                    hint = "Confirm Email",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Confirm Email is invalid",
                    updateInput = { },
                ),
                phone = ComposeTextInputItemProps(
                    inputText = "Phone",
                    hint = "Phone",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Phone is invalid",
                    updateInput = { },
                ),
                ssn = ComposeTextInputItemProps(
                    inputText = "Social Security Number",
                    hint = "Social Security Number",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Social Security Number is required",
                    updateInput = { },
                ),
            )
        )
    }
}

/**
 * The address step, at position 3 of 5: four text fields followed by two location drop downs.
 */
@Composable
@PreviewSgLarge
private fun PreviewPersonalAddressScreen() {
    // finish and onContinue are empty here as well; the five previews differ only in the contents
    // of their props.
    SgPreview {
        // state and country are built with LocationDropdownProps.from. Each getOptions returns a
        // one-item list that holds exactly the current input. For example, the state options are
        // just "California", so the shown value is always one of the options.
        PersonalAddressScreen(
            props = InputSectionProps.PersonalAddressScreen(
                finish = { },
                currentScreenId = 3,
                totalScreens = 5,
                onContinue = { },
                addressLineOne = ComposeTextInputItemProps(
                    inputText = "Address Line 1",
                    hint = "Address Line 1",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Address Line 1 is required",
                    updateInput = { },
                ),
                addressLineTwo = ComposeTextInputItemProps(
                    inputText = "Address Line 2",
                    hint = "Address Line 2",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Address Line 2 is invalid",
                    updateInput = { },
                ),
                postalCode = ComposeTextInputItemProps(
                    inputText = "Postal Code",
                    hint = "Postal Code",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "Postal Code is invalid",
                    updateInput = { },
                ),
                city = ComposeTextInputItemProps(
                    inputText = "City",
                    hint = "City",
                    visualTransformation = VisualTransformation.None,
                    enabled = true,
                    errorText = "City is invalid",
                    updateInput = { },
                ),
                state = LocationDropdownProps.from(
                    input = "California",
                    updateInput = { },
                    errorText = "State is required",
                    onLoseFocus = { },
                    getOptions = { listOf("California") },
                ),
                country = LocationDropdownProps.from(
                    input = "United States",
                    updateInput = { },
                    errorText = "Country is invalid",
                    onLoseFocus = { },
                    getOptions = { listOf("United States") },
                ),
            )
        )
    }
}

/**
 * The last step, at position 4 of 5 (currentScreenId 4 with totalScreens 5).
 */
@Composable
@PreviewSgLarge
private fun PreviewSubmitScreen() {
    SgPreview {
        // hasAcceptedTerms is checked and its errorText is null, unlike the text fields in the
        // other previews, which all carry an error text. onCheckChanged does nothing, so the frame
        // keeps checked = true.
        SubmitScreen(
            props = InputSectionProps.SubmitScreen(
                finish = { },
                currentScreenId = 4,
                totalScreens = 5,
                onContinue = { },
                hasAcceptedTerms = CheckboxItemProps(
                    checked = true,
                    text = "I have read and accept the payout terms and conditions",
                    onCheckChanged = { },
                    errorText = null,
                ),
            )
        )
    }
}
