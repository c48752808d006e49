/*
 * Renders the two-factor verification screen from Props: a centered spinner while loading, or a
 * verification form for the email or SMS method. For a form, it builds VerificationFormProps and
 * passes them, with the injected errorFormatter, to TwoFactorVerificationComposables.Form. A
 * second spinner is laid over the form while the submit control is Activated. Props of any other
 * subtype render nothing. The context is used only to format the SMS phone number for display.
 */
package com.galrotro.twofactor.view

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galrotro.android.common.PhoneNumbers
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.twofactor.presentation.Props

/**
 * Implements a composable function type, so an instance can be passed wherever a (Props) -> Unit
 * content lambda is expected, with context and errorFormatter fixed at construction.
 */
internal class TwoFactorVerificationComposablesRootClosure1x2x2(
    private val context: Context,
    private val errorFormatter: (FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>) -> String?
) : @Composable (Props) -> Unit {

    @Composable
    override fun invoke(props: Props) {
        when (props) {
            is Props.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Any lookup of this node by test tag depends on this exact string, so
                    // renaming it changes what such lookups find.
                    CircularProgressIndicator(
                        modifier = Modifier.testTag("(TwoFactorVerification) - Pending initial state"),
                        color = DesignSystemTheme.colors.iconSpecial
                    )
                }
            }

            is Props.VerificationForm -> {
                // Built before branching on the method because the email and SMS forms share the
                // same confirm button, driven by submitVerificationCodeControl.
                val submitButtonSpec = TwoFactorVerificationComposables.VerificationButtonSpec(
                    props.submitVerificationCodeControl,
                    stringResource(R.string.two_factor_verification_confirm_button_label)
                )

                val formProps = when (val selectedVerificationMethod = props.selectedVerificationMethod) {
                    is Props.VerificationForm.SelectedVerificationMethod.Email -> {
                        // The SMS swap button is optional here: when swapToSMSVerificationControl
                        // is null, the let yields null and the form gets no swap button. The email
                        // address is shown unformatted.
                        TwoFactorVerificationComposables.VerificationFormProps(
                            selectedVerificationMethod.asyncCodeSent,
                            props.verificationCodeInput,
                            selectedVerificationMethod.emailAddress.rawValue,
                            selectedVerificationMethod.swapToSMSVerificationControl?.let { control ->
                                TwoFactorVerificationComposables.VerificationButtonSpec(
                                    control,
                                    stringResource(R.string.two_factor_verification_send_sms_instead)
                                )
                            },
                            submitButtonSpec,
                            selectedVerificationMethod.resendCodeControl
                        )
                    }

                    is Props.VerificationForm.SelectedVerificationMethod.SMS -> {
                        // Falls back to the raw number when it can't be formatted for display
                        val phoneNumber = remember {
                            // The remember has no keys, so the formatted value is computed when
                            // this branch enters composition and is not recomputed if the phone
                            // number changes while the branch stays composed.
                            PhoneNumbers.formatPhoneNumberForDisplay(context, selectedVerificationMethod.phoneNumber.rawValue)
                                ?: selectedVerificationMethod.phoneNumber.rawValue
                        }
                        // Unlike the email branch, this always builds a swap-to-email button spec.
                        TwoFactorVerificationComposables.VerificationFormProps(
                            selectedVerificationMethod.asyncCodeSent,
                            props.verificationCodeInput,
                            phoneNumber,
                            TwoFactorVerificationComposables.VerificationButtonSpec(
                                selectedVerificationMethod.swapToEmailVerificationControl,
                                stringResource(R.string.two_factor_verification_send_email_instead)
                            ),
                            submitButtonSpec,
                            selectedVerificationMethod.resendCodeControl
                        )
                    }
                }

                // Box stacks its children, so the AnimatedContent spinner is drawn on top of the
                // form and centered over it.
                Box(modifier = Modifier.fillMaxSize()) {
                    TwoFactorVerificationComposables.Form(formProps, errorFormatter)

                    // The target state is only a Boolean. For example, Activated gives true and
                    // animates the spinner in, while any other control state gives false and
                    // animates to empty content.
                    AnimatedContent(
                        targetState = props.submitVerificationCodeControl is ClickableControlProps.Activated,
                        modifier = Modifier.align(Alignment.Center),
                        label = "progress indicator transition"
                    ) { isSubmitting ->
                        if (isSubmitting) {
                            // Uses default colours, unlike the loading spinner, which uses
                            // iconSpecial.
                            CircularProgressIndicator()
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
