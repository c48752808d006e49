/*
 * Compose inputs for a payout form: a text field bound to a Field, a read-only date-of-birth
 * field, a country drop-down, an animated error line and a checkbox with an error slot. The two
 * text fields show their model's error below them through ErrorMessage. EditTextField keeps its
 * own saveable TextFieldValue and copies from the model only when field.input changes, so typing
 * does not lose the cursor. The drop-down and checkbox keep local Compose state seeded from their
 * parameters, and the checkbox's measured height is shared with its error content.
 */
package com.galrotro.android.payout.view

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.sdk.payout.DateOfBirthField
import com.galrotro.android.sdk.payout.Field
import com.galrotro.android.sdk.payout.FieldError
import com.galrotro.contract.navigation.destination.PayoutCountry
import kotlinx.collections.immutable.ImmutableList

@Suppress("TooManyFunctions")
internal object PayoutInputComposables {
    /**
     * Text input for a Field whose visible text lives in local state; user edits go through a
     * remembered handler that receives the callback, the character limit and the state, and the
     * field turns to its error style whenever field.error is non-null.
     */
    @Composable
    fun EditTextField(
        modifier: Modifier = Modifier,
        field: Field,
        characterLimit: Int? = null,
        label: String,
        keyboardType: KeyboardType = KeyboardType.Text,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Words,
        imeAction: ImeAction = ImeAction.Next,
        onValueChange: (String) -> Unit,
    ) {
        // The focus manager is handed to both the key-event handler and the IME Next action.
        val focusManager = LocalFocusManager.current

        // Rotation keeps the text, selection and cursor through TextFieldValue.Saver.
        val textFieldValueState = rememberSaveable(
            stateSaver = TextFieldValue.Saver,
            init = PayoutInputComposablesEditTextFieldTextFieldValueClosure2(field),
        )
        // A new input from the model that differs from the shown text, such as a reset, replaces
        // it and puts the cursor at its end; the model echoing what the user typed keeps the
        // cursor where it is.
        remember(field.input) {
            // Example: shown text "ab" and a new field.input "abc" give "abc" with the cursor at
            // index 3; equal texts leave the value untouched.
            if (textFieldValueState.value.text != field.input) {
                textFieldValueState.value = TextFieldValue(text = field.input, selection = TextRange(index = field.input.length))
            }
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = 4.dp,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading through the delegate ties this block to the state, so each update to
            // textFieldValueState recomposes the field.
            val textFieldValue by textFieldValueState
            DesignSystemTextField(
                value = textFieldValue,
                label = label,
                onValueChange = remember(keyboardType, characterLimit, textFieldValueState, onValueChange) {
                    PayoutInputComposablesEditTextFieldClosure1x3x1(
                        keyboardType,
                        characterLimit,
                        onValueChange,
                        textFieldValueState,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onKeyEvent(
                        onKeyEvent = PayoutInputComposablesEditTextFieldClosure1x1(focusManager),
                    ),
                keyboardActions = KeyboardActions(
                    onNext = PayoutInputComposablesEditTextFieldClosure1x2(focusManager),
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = capitalization,
                    keyboardType = keyboardType,
                    imeAction = imeAction,
                ),
                visualTransformation = visualTransformation,
                isError = field.error != null,
            )
            // Shown under the field and animates in or out as field.error appears or clears.
            ErrorMessage(field.error)
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun DateOfBirthTextField(modifier: Modifier = Modifier, field: DateOfBirthField, onClick: () -> Unit) {
        val context = LocalContext.current
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = 4.dp,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.pointerInteropFilter(
                    onTouchEvent = remember(onClick) {
                        // Rebuilt only when onClick changes, so a new callback from the caller is
                        // picked up.
                        PayoutInputComposablesDateOfBirthTextFieldClosure1x1x1(onClick)
                    },
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                DesignSystemTextField(
                    value = TextFieldValue(
                        text = field.input?.let {
                            // The format follows the context's locale and is created again on each
                            // recomposition that has a date.
                            val format = DateFormat.getMediumDateFormat(context)
                            format.format(it)
                        } ?: "",
                    ),
                    label = stringResource(R.string.sg_hint_date_of_birth),
                    onValueChange = PayoutInputComposablesDateOfBirthTextFieldClosure1x2x2,
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                )
            }

            ErrorMessage(field.error)
        }
    }

    /**
     * Selects how the chosen country is labelled; here it is only forwarded to the drop-down
     * content.
     */
    enum class CountryDisplayMode {
        BANK_CURRENCY, COUNTRY_NAME
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ExposedCountryDropDown(
        modifier: Modifier = Modifier,
        expanded: Boolean,
        eligibleCountries: ImmutableList<PayoutCountry>,
        selectedCountry: PayoutCountry,
        onCountryChanged: (item: PayoutCountry) -> Unit,
        canChangeCountry: Boolean,
        displayMode: CountryDisplayMode,
    ) {
        // remember has no key, so expanded seeds the state on first composition only and later
        // values of the parameter are ignored.
        val isExpandedState = remember { mutableStateOf(expanded) }
        val isExpanded by isExpandedState

        // Example: canChangeCountry false with isExpanded true gives false, so the menu stays
        // closed whatever the local state says.
        val shouldUsePicker = canChangeCountry && isExpanded

        ExposedDropdownMenuBox(
            expanded = shouldUsePicker,
            onExpandedChange = remember { PayoutInputComposablesExposedCountryDropDownClosure1x1(isExpandedState) },
            modifier = modifier,
            content = PayoutInputComposablesExposedCountryDropDownClosure2(
                displayMode,
                selectedCountry,
                canChangeCountry,
                isExpandedState,
                eligibleCountries,
                onCountryChanged,
            ),
        )
    }

    @Composable
    fun ErrorMessage(fieldError: FieldError?) {
        // With no key, currentError keeps the error from first composition only; later values
        // reach the content only through fieldError.
        val currentError = remember { fieldError }
        // Visible while fieldError is non-null; it enters by expanding and leaves by sliding out.
        AnimatedVisibility(
            visible = fieldError != null,
            enter = expandVertically(),
            exit = slideOutVertically(),
            content = { PayoutInputComposablesErrorMessageClosure(fieldError, currentError)(this) },
        )
    }

    @Suppress("LongMethod", "LongParameterList")
    @Composable
    fun ValidatedCheckbox(
        modifier: Modifier = Modifier,
        text: String,
        errorText: String?,
        isChecked: Boolean,
        isError: Boolean,
        onValueChange: (Boolean) -> Unit,
    ) {
        // Re-created whenever isChecked changes, so a new value from the caller replaces whatever
        // the local state held.
        val isCheckedState = remember(isChecked) { mutableStateOf(isChecked) }
        val density = LocalDensity.current

        // toggleable comes before the caller's modifier, so that modifier wraps the clickable area
        // rather than sitting inside it.
        Box(
            modifier = Modifier
                .toggleable(
                    value = isCheckedState.value,
                    onValueChange = remember(isChecked, onValueChange) {
                        // Keyed on isChecked and onValueChange, the values the handler captures.
                        PayoutInputComposablesValidatedCheckboxClosure1x1(onValueChange, isChecked)
                    },
                )
                .then(modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Starts at 0.dp until the checkbox is measured; the measured height is then
                // shared with the error content.
                val checkBoxHeight = remember { mutableStateOf(0.dp) }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A null onCheckedChange leaves the Checkbox for display only, so clicks are
                    // handled once, by the toggleable Box.
                    Checkbox(
                        checked = isCheckedState.value,
                        onCheckedChange = null,
                        modifier = Modifier.onSizeChanged(
                            remember(density) {
                                // Rebuilt when density changes, since turning pixel sizes into dp
                                // depends on it.
                                PayoutInputComposablesValidatedCheckboxClosure2x1x1x1x1(density, checkBoxHeight)
                            },
                        ),
                    )

                    // Start padding is twice the theme's horizontal content spacing.
                    DesignSystemText(
                        modifier = Modifier
                            .padding(
                                start = DesignSystemTheme.dimensions.contentHorizontalSpacing * 2,
                            ),
                        text = text,
                        style = DesignSystemTypography.Style.Terms,
                    )
                }

                // Visibility follows isError alone, so an error area can show even when errorText
                // is null.
                AnimatedVisibility(
                    visible = isError,
                    content = PayoutInputComposablesValidatedCheckboxClosure2x1x2(errorText, checkBoxHeight),
                )
            }
        }
    }
}
