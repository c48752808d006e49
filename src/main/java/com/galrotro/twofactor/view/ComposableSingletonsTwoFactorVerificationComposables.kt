/*
 * Holds fixed composable lambdas as top-level values, each built once when the file's values are
 * initialized. The first two run inside an AnimatedContentScope and draw from the value they
 * receive: a progress indicator for true, critical helper text for a non-null message. The other
 * four each call TwoFactorVerificationComposables.Root with fixed Props and empty callbacks: one
 * for the loading state, and three for the verification form with an SMS or email method.
 */
package com.galrotro.twofactor.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemHelperText
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.twofactor.presentation.Props
import com.galrotro.validation.presentation.model.ValidatedInput
import com.galrotro.validation.presentation.props.ValidatedInputProps

/**
 * Emits nothing for false, so the content slot is left empty rather than hidden.
 */
internal val `lambda-1`: @Composable AnimatedContentScope.(Boolean) -> Unit =
    { loading ->
        if (loading) {
            CircularProgressIndicator(color = DesignSystemTheme.colors.iconSpecial)
        }
    }

/**
 * A null message emits nothing; any non-null string is shown as helper text in the Critical color.
 */
internal val `lambda-2`: @Composable AnimatedContentScope.(String?) -> Unit =
    { message ->
        message?.let { startupError ->
            DesignSystemHelperText(
                text = startupError,
                color = DesignSystemTypography.Color.Critical
            )
        }
    }

/**
 * Props.Loading gets an empty lambda, so nothing happens when Root invokes it.
 */
internal val `lambda-3`: @Composable () -> Unit =
    {
        TwoFactorVerificationComposables.Root(
            Props.Loading { }
        )
    }

/**
 * Every control and callback here is an empty lambda, so interacting with the form changes
 * nothing.
 */
internal val `lambda-4`: @Composable () -> Unit =
    {
        val onResend = ClickableControlProps.Enabled { }
        val onVerify = ClickableControlProps.Enabled { }
        val selectedVerificationMethod = Props.VerificationForm.SelectedVerificationMethod.SMS(
            AsyncProps.Success(Unit),
            onVerify,
            onResend,
            PhoneNumber("(***) ***-**58")
        )
        val onVerificationCodeInput = ValidatedInputProps.create<RequiredWholeNumberFixedSizeInputViolationGroup>(ValidatedInput.create()) { }
        TwoFactorVerificationComposables.Root(
            Props.VerificationForm(
                { },
                selectedVerificationMethod,
                onVerificationCodeInput,
                ClickableControlProps.Enabled { }
            )
        )
    }

/**
 * Identical to lambda-4 except the selected method is Email, carrying a fixed address instead of a
 * phone number.
 */
internal val `lambda-5`: @Composable () -> Unit =
    {
        val onResend = ClickableControlProps.Enabled { }
        val onVerify = ClickableControlProps.Enabled { }
        val selectedVerificationMethod = Props.VerificationForm.SelectedVerificationMethod.Email(
            AsyncProps.Success(Unit),
            onVerify,
            onResend,
            EmailAddress("test.user+15@mail.example")
        )
        val onVerificationCodeInput = ValidatedInputProps.create<RequiredWholeNumberFixedSizeInputViolationGroup>(ValidatedInput.create()) { }
        TwoFactorVerificationComposables.Root(
            Props.VerificationForm(
                { },
                selectedVerificationMethod,
                onVerificationCodeInput,
                ClickableControlProps.Enabled { }
            )
        )
    }

/**
 * Matches lambda-5 except the last VerificationForm argument is ClickableControlProps.Activated
 * instead of an Enabled control with an empty click handler.
 */
internal val `lambda-6`: @Composable () -> Unit =
    {
        val onResend = ClickableControlProps.Enabled { }
        val onVerify = ClickableControlProps.Enabled { }
        val selectedVerificationMethod = Props.VerificationForm.SelectedVerificationMethod.Email(
            AsyncProps.Success(Unit),
            onVerify,
            onResend,
            EmailAddress("test.user+15@mail.example")
        )
        val onVerificationCodeInput = ValidatedInputProps.create<RequiredWholeNumberFixedSizeInputViolationGroup>(ValidatedInput.create()) { }
        TwoFactorVerificationComposables.Root(
            Props.VerificationForm(
                { },
                selectedVerificationMethod,
                onVerificationCodeInput,
                ClickableControlProps.Activated
            )
        )
    }
