/*
 * Drives the two-factor verification screen as an init/update/view loop over a shared Model. init
 * re-validates a code input that is no longer pristine and subscribes to auth-user updates. Once
 * the user is known, update picks SMS-plus-email or email-only and requests a code; it then
 * handles resends, method swaps, submission of a six-digit code, and the outcomes of sending and
 * exchanging codes. view maps the async state of the method, the sent code and the submission into
 * either loading Props or a verification form. The form's controls are enabled, disabled,
 * activated or failed according to that state, and the form is only built once
 * asyncVerificationMethod is a Success.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.domain.common.date.DateFactory
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.model.error.ErrorCode
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.domain.common.validation.InputValidationLevel
import com.galrotro.domain.common.validation.OverridingInputViolation
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import com.galrotro.presentation.mapSuccess
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.validation.core.logic.ValidateRequiredWholeNumberFixedSizeInputLogic
import com.galrotro.validation.presentation.model.ValidatedInput
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import oolong.Effect
import oolong.effect
import oolong.effect.batch
import oolong.effect.none

/**
 * Effects from both injected effect sources are only built here and returned to the runtime, never
 * run directly. dateFactory supplies the current time used to decide whether a method swap
 * re-sends a code.
 */
class TwoFactorVerificationPresentation @Inject constructor(
    private val effects: TwoFactorVerificationEffects,
    private val authEffects: AuthUserEffects,
    private val validateWholeNumberFixedSizeInput: ValidateRequiredWholeNumberFixedSizeInputLogic,
    internal val dateFactory: DateFactory,
) : OolongPresentation<Message, Model, Props> {

    /**
     * Both effects are batched so that the auth subscription starts even when the input is
     * pristine and no validation effect is needed.
     */
    override val init: (model: Model) -> Effect<Message> = { model ->
        batch(
            if (model.verificationCodeInput.pristine) none() else effect(TwoFactorVerificationPresentationInitValidateInputEffectClosure1x1(model)),
            authEffects.observeAuthUserUpdates(TwoFactorVerificationPresentationInitClosure1x1),
        )
    }

    /**
     * The lambda is labelled so that guard branches can return early with an unchanged model
     * through return@update.
     */
    override val update: (message: Message, model: Model) -> Pair<Model, Effect<Message>> = update@{ message, model ->
        when (message) {
            Message.OnGoBackPressed -> commit(
                model = model,
                effect = effects.navigateBack(),
            )

            is Message.OnUserAuthorizationUpdate -> {
                val authUser = message.authUser
                // A null authUser means the session is gone; the else branch handles that case
                // instead of building a method.
                if (authUser != null) {
                    val phoneNumberString = authUser.phoneNumber
                    // Both method variants need an email, so a missing one throws
                    // IllegalArgumentException with the user's sguuid rather than producing a
                    // partial method.
                    val emailAddressString = requireNotNull(authUser.email) {
                        "AuthUser::email field for user, ${authUser.sguuid} should not be null during verification."
                    }

                    // SMS is offered only when the phone string is non-null and appears in the
                    // verified phones; a null verifiedContactMethods becomes an empty list. For
                    // example, an unverified phone falls to OnlyEmailAvailable. An existing
                    // selection is kept across repeated auth updates, and contextualPreference is
                    // used only when none exists yet.
                    val verificationMethod: Async.Success<Model.VerificationMethod> = if (phoneNumberString != null && phoneNumberString in authUser.verifiedContactMethods?.verifiedPhones.orEmpty()) {
                        Async.Success(
                            Model.VerificationMethod.BothAvailable(
                                selectedVerificationMethod = model.asyncVerificationMethod.toSelectedVerificationMethodOrNull()
                                    ?: model.contextualPreference.toSelectedVerificationMethod(),
                                phoneNumber = PhoneNumber(phoneNumberString),
                                emailAddress = EmailAddress(emailAddressString),
                                alternateMethodSentAt = null,
                                alternateMethodFailure = null,
                            )
                        )
                    } else {
                        // Without a verified phone only email is offered, and sentAt starts null
                        // until a send succeeds.
                        Async.Success(
                            Model.VerificationMethod.OnlyEmailAvailable(
                                emailAddress = EmailAddress(emailAddressString),
                                sentAt = null,
                            )
                        )
                    }

                    // A code is requested immediately for the chosen method: EMAIL for email-only,
                    // otherwise the selected method of BothAvailable.
                    commit(
                        model = model,
                        effect = effects.requestVerificationCode(
                            verificationMethod = verificationMethod.toSelectedVerificationMethod(),
                        ),
                        TwoFactorVerificationPresentationUpdateClosure1x1(verificationMethod),
                    )
                } else {
                    // the user is no longer authorized, so navigate back to the auth flow
                    // with the email if present
                    val emailToUseForAuth = when (val verificationMethod = model.asyncVerificationMethod.successOrNull()) {
                        is Model.VerificationMethod.BothAvailable -> verificationMethod.emailAddress
                        is Model.VerificationMethod.OnlyEmailAvailable -> verificationMethod.emailAddress
                        // No method has resolved yet, so the auth flow is opened without an email.
                        null -> null
                    }
                    commit(
                        model = model,
                        effect = effects.navigateToAuthFlow(
                            emailAddress = emailToUseForAuth,
                        ),
                    )
                }
            }

            is Message.OnExchangeVerificationCodeFailure -> {
                // Only an HTTP 403 inside a General API failure counts as a wrong code. Timeouts,
                // unknown failures, API-driven messages, other HTTP codes and Unauthorized all map
                // to null.
                val restrictedApiFailure = when (val failure = message.failure) {
                    is GalroTroRestrictedApiFailureDomain.Failure.General -> when (val apiFailure = failure.failure) {
                        is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage,
                        GalroTroApiFailureDomain.Failure.NetworkTimeout,
                        is GalroTroApiFailureDomain.Failure.Unknown,
                        -> null

                        is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                            // The numeric status is compared: 403 gives IncorrectVerificationCode,
                            // while for example 500 gives null.
                            if (apiFailure.code == ErrorCode.HTTP_403_FORBIDDEN.code) {
                                TwoFactorVerificationEncodedInputViolation.IncorrectVerificationCode
                            } else {
                                null
                            }
                        }
                    }

                    GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> null
                }

                when (restrictedApiFailure) {
                    // A wrong code produces no effect here and only passes the message to the
                    // closure.
                    TwoFactorVerificationEncodedInputViolation.IncorrectVerificationCode -> commit(
                        model = model,
                        effect = none(),
                        TwoFactorVerificationPresentationUpdateClosure1x8(message),
                    )

                    // Every failure other than a wrong code is also published through the effects,
                    // besides being handed to the closure.
                    null -> commit(
                        model = model,
                        effect = effects.publishSubmitVerificationCodeFailure(message),
                        TwoFactorVerificationPresentationUpdateClosure1x9(message),
                    )
                }
            }

            is Message.OnExchangeVerificationCodeSuccess -> commit(
                model = model,
                effect = none(),
                TwoFactorVerificationPresentationUpdateClosure1x10,
            )

            // Resending needs both a resolved method and no send already in flight.
            Message.OnResendVerificationCodeClicked -> {
                val verificationMethod = model.asyncVerificationMethod.toSelectedVerificationMethodOrNull()

                when {
                    verificationMethod == null -> {
                        // no verification method has been chosen yet, so there's nothing to resend
                        commit(model = model)
                    }

                    else -> when (model.asyncSentVerificationCode) {
                        // Guarding on Loading keeps repeated taps from issuing parallel code
                        // requests.
                        Async.Loading -> {
                            // we are already sending a code again so don't do anything
                            commit(model = model)
                        }

                        // A previous failure is retried the same way as a first send or a repeat
                        // after success.
                        Async.Uninitialized, is Async.Success, is Async.Failure -> {
                            // send our code again
                            commit(
                                model = model,
                                effect = effects.requestVerificationCode(verificationMethod = verificationMethod),
                                TwoFactorVerificationPresentationUpdateClosure1x2,
                            )
                        }
                    }
                }
            }

            is Message.OnSendVerificationCodeFailure -> {
                // only process if the failure is for the currently selected method
                if (model.asyncVerificationMethod.toSelectedVerificationMethodOrNull() != message.attemptedMethod) {
                    // A failure for a method the user has since switched away from is dropped. The
                    // same happens when no method has resolved, because null never equals the
                    // attempted method.
                    return@update commit(model = model)
                }

                commit(
                    model = model,
                    effect = effects.publishSendVerificationCodeFailure(message),
                    TwoFactorVerificationPresentationUpdateClosure1x4(message),
                )
            }

            is Message.OnSendVerificationCodeSuccess -> commit(
                model = model,
                effect = none(),
                TwoFactorVerificationPresentationUpdateClosure1x3(this, model, message),
            )

            // Submission validates with forSubmission true, so the Full level applies and every
            // violation from the validator is kept.
            Message.OnUserSubmit -> {
                // validate the input at submission and display errors
                val validatedInput = model.verificationCodeInput.validateVerificationCodeField(
                    targetValue = model.verificationCodeInput.currentValue,
                    forSubmission = true,
                )

                // if we're pristine or invalid then hold off on sending the code
                val (async, effect) = when {
                    // An invalid code leaves the submit state Uninitialized with no effect; only a
                    // clean value starts the submit effect and moves to Loading.
                    validatedInput.pristine || validatedInput.violation != null -> Async.Uninitialized to none()
                    else -> Async.Loading to effects.submitVerificationCode(validatedInput.currentValue)
                }

                // The computed async state and the validated input are both handed to the closure,
                // so the shown errors match what was checked.
                commit(
                    model = model,
                    effect = effect,
                    TwoFactorVerificationPresentationUpdateClosure1x7(async, validatedInput),
                )
            }

            is Message.OnVerificationCodeInputUpdated -> commit(
                model = model,
                effect = none(),
                TwoFactorVerificationPresentationUpdateClosure1x5(this, message),
            )

            is Message.OnUserSelectedNewVerificationMethod -> {
                // This is read before the guard, and is null when the method has not resolved.
                val currentVerificationMethod = model.asyncVerificationMethod.toSelectedVerificationMethodOrNull()

                // A send in flight locks the method selection.
                if (model.asyncSentVerificationCode == Async.Loading) {
                    // if we're trying to resend then we disable the ability for the user to change their method
                    return@update commit(model = model)
                }

                // Re-selecting the current method is a no-op. An unresolved method never matches,
                // and it then falls to the null case below without sending.
                if (currentVerificationMethod != message.selectedVerificationMethod) {
                    // Decides whether switching should automatically request a code for the newly
                    // selected method.
                    val sendEffect = when (val verificationMethod = model.asyncVerificationMethod.successOrNull()) {
                        is Model.VerificationMethod.OnlyEmailAvailable -> false

                        // if we have both then determine if we recently sent the alternate code
                        is Model.VerificationMethod.BothAvailable -> {
                            // A resend is forced if the alternate method was never sent or was
                            // sent more than five minutes ago. For example, with now at 1,000,000
                            // ms the threshold is 700,000. A sentAt of 650,000 resends and 800,000
                            // does not.
                            val shouldForceResend = verificationMethod.alternateMethodSentAt == null || verificationMethod.alternateMethodSentAt < (dateFactory.getNow().time - waitTimeBetweenAutoSendOnMethodSwap)

                            shouldForceResend
                        }

                        null -> false
                    }

                    val effect = when (sendEffect) {
                        true -> effects.requestVerificationCode(message.selectedVerificationMethod)
                        false -> none()
                    }

                    // sendEffect goes to the closure alongside the message, so it knows whether a
                    // request was issued.
                    commit(
                        model = model,
                        effect = effect,
                        TwoFactorVerificationPresentationUpdateClosure1x6(sendEffect, message),
                    )
                } else {
                    // user's not changing their method
                    commit(model = model)
                }
            }
        }
    }

    /**
     * A Failure for the verification method is treated as unreachable, and error throws
     * IllegalStateException if it ever occurs.
     */
    override val view: (model: Model, dispatch: (Message) -> Unit) -> Props = { model, dispatch ->
        when (val asyncVerificationMethod = model.asyncVerificationMethod) {
            // While the method is unresolved, only the back action is offered.
            Async.Uninitialized, Async.Loading -> Props.Loading(
                onGoBackClicked = TwoFactorVerificationPresentationViewClosure1x1x1(dispatch),
            )

            is Async.Success -> reduceVerificationMethodSuccessToVerificationForm(
                model = model,
                dispatch = dispatch,
                verificationMethod = asyncVerificationMethod.data,
            )

            is Async.Failure -> error("This is not possible")
        }
    }

    /**
     * The swap controls are enabled only while the submission is Uninitialized or Failure, and
     * email-only forms get no swap control. The code input is enabled only when neither a submit
     * nor a send is loading and sentAt shows a code was sent.
     */
    private fun reduceVerificationMethodSuccessToVerificationForm(
        model: Model,
        dispatch: (Message) -> Unit,
        verificationMethod: Model.VerificationMethod,
    ) = Props.VerificationForm(
        onGoBackClicked = TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure(dispatch),
        selectedVerificationMethod = when (verificationMethod) {
            is Model.VerificationMethod.BothAvailable -> when (verificationMethod.selectedVerificationMethod) {
                // mapSuccess with an empty block drops the sent method so the sent state can
                // become Unit-typed AsyncProps.
                VerificationMethod.SMS -> Props.VerificationForm.SelectedVerificationMethod.SMS(
                    asyncCodeSent = with(AsyncProps) { model.asyncSentVerificationCode.mapSuccess { }.toProps() },
                    resendCodeControl = reduceSentVerificationCodeToResendControl(model.asyncSentVerificationCode, dispatch),
                    swapToEmailVerificationControl = when (model.asyncSubmitVerificationCode) {
                        // The swap dispatches through a closure from dispatch; it is blocked while
                        // a submit is loading or has succeeded.
                        Async.Uninitialized, is Async.Failure -> ClickableControlProps.Enabled(TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure2(dispatch))
                        Async.Loading, is Async.Success -> ClickableControlProps.Disabled
                    },
                    phoneNumber = verificationMethod.phoneNumber,
                )

                VerificationMethod.EMAIL -> Props.VerificationForm.SelectedVerificationMethod.Email(
                    asyncCodeSent = with(AsyncProps) { model.asyncSentVerificationCode.mapSuccess { }.toProps() },
                    resendCodeControl = reduceSentVerificationCodeToResendControl(model.asyncSentVerificationCode, dispatch),
                    swapToSMSVerificationControl = when (model.asyncSubmitVerificationCode) {
                        Async.Uninitialized, is Async.Failure -> ClickableControlProps.Enabled(TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure4(dispatch))
                        Async.Loading, is Async.Success -> ClickableControlProps.Disabled
                    },
                    emailAddress = verificationMethod.emailAddress,
                )
            }

            is Model.VerificationMethod.OnlyEmailAvailable -> Props.VerificationForm.SelectedVerificationMethod.Email(
                asyncCodeSent = with(AsyncProps) { model.asyncSentVerificationCode.mapSuccess { }.toProps() },
                resendCodeControl = reduceSentVerificationCodeToResendControl(model.asyncSentVerificationCode, dispatch),
                swapToSMSVerificationControl = null,
                emailAddress = verificationMethod.emailAddress,
            )
        },
        verificationCodeInput = with(ValidatedInput) { model.verificationCodeInput.toProps(
            isEnabled = model.asyncSubmitVerificationCode != Async.Loading &&
                model.asyncSentVerificationCode != Async.Loading &&
                verificationMethod.sentAt != null,
            onValueChanged = TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure7(dispatch),
        ) },
        submitVerificationCodeControl = reduceSentVerificationCodeToSubmitControlProps(model, dispatch, verificationMethod),
    )

    /**
     * When sending failed and sentAt is null there is no code to submit. Sending in progress also
     * disables submit, and every other case defers to the submit state and input validity.
     */
    private fun reduceSentVerificationCodeToSubmitControlProps(
        model: Model,
        dispatch: (Message) -> Unit,
        verificationMethod: Model.VerificationMethod,
    ) = when (val asyncSent = model.asyncSentVerificationCode) {
        is Async.Failure -> when {
            // if sending failed and no code was ever sent then there's nothing to submit
            verificationMethod.sentAt == null -> ClickableControlProps.Disabled
            // otherwise reduce this as normal
            else -> reduceAsyncSubmitToSubmitControlProps(
                asyncSubmit = model.asyncSubmitVerificationCode,
                dispatch = dispatch,
                isVerificationCodeInputClean = model.verificationCodeInput.violation == null,
            )
        }

        Async.Loading -> ClickableControlProps.Disabled
        Async.Uninitialized,
        is Async.Success,
        -> reduceAsyncSubmitToSubmitControlProps(
            asyncSubmit = model.asyncSubmitVerificationCode,
            dispatch = dispatch,
            isVerificationCodeInputClean = model.verificationCodeInput.violation == null,
        )
    }

    /**
     * Uninitialized submits are enabled only for a clean input, and failed ones offer a retry
     * carrying the failure. Loading and Success both show the control as activated.
     */
    private fun reduceAsyncSubmitToSubmitControlProps(
        asyncSubmit: Async<Unit, GalroTroRestrictedApiFailureDomain>,
        dispatch: (Message) -> Unit,
        isVerificationCodeInputClean: Boolean,
    ) = when (asyncSubmit) {
        Async.Uninitialized -> when (isVerificationCodeInputClean) {
            // The input counts as clean when its violation is null.
            true -> ClickableControlProps.Enabled(TwoFactorVerificationPresentationReduceAsyncSubmitToSubmitControlPropsClosure(dispatch))
            false -> ClickableControlProps.Disabled
        }

        is Async.Failure -> when (isVerificationCodeInputClean) {
            true -> ClickableControlProps.Failed(asyncSubmit.failure, TwoFactorVerificationPresentationReduceAsyncSubmitToSubmitControlPropsClosure2(dispatch))
            false -> ClickableControlProps.Disabled
        }

        Async.Loading,
        is Async.Success,
        -> ClickableControlProps.Activated
    }

    /**
     * The unchecked cast adapts the failure to the FailureDomain type that
     * ClickableControlProps.Failed takes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduceSentVerificationCodeToResendControl(
        asyncSentVerificationCode: Async<out VerificationMethod, out GalroTroRestrictedApiFailureDomain>,
        dispatch: (Message) -> Unit,
    ) = when (asyncSentVerificationCode) {
        // Resend stays available after a success, so the user can always ask for another code.
        Async.Uninitialized,
        is Async.Success,
        -> ClickableControlProps.Enabled(
            onClick = TwoFactorVerificationPresentationReduceSentVerificationCodeToResendControlClosure(dispatch),
        )

        is Async.Failure -> ClickableControlProps.Failed(
            domain = asyncSentVerificationCode.failure as FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>,
            retry = TwoFactorVerificationPresentationReduceSentVerificationCodeToResendControlClosure2(dispatch),
        )

        // Activated while a send is in flight matches update ignoring resend clicks during
        // Loading.
        Async.Loading -> ClickableControlProps.Activated
    }

    /**
     * Resolves the effective validation level, runs the six-digit check, and returns a new input
     * holding the target value. Submission always validates fully, while typing validates
     * partially until the field is no longer pristine.
     */
    internal fun ValidatedInput.Impl<out RequiredWholeNumberFixedSizeInputViolationGroup>.validateVerificationCodeField(
        targetValue: String,
        forSubmission: Boolean,
    ): ValidatedInput.Impl<RequiredWholeNumberFixedSizeInputViolationGroup> {
        val validationLevel = when {
            // if it's submission level validation then we should run a full validation
            forSubmission -> InputValidationLevel.Full
            else -> InputValidationLevel.Partial
        }

        // A field edited once escalates typing validation to Full, so errors keep showing after
        // the first submit or validation.
        val resultingValidationLevel = when (validationLevel) {
            // this is submission validation, so leave the validation level
            InputValidationLevel.Full -> InputValidationLevel.Full

            // if we're pristine then we'll keep partial validation, otherwise run all
            // the validation levels
            InputValidationLevel.Partial -> when (pristine) {
                true -> InputValidationLevel.Partial
                false -> InputValidationLevel.Full
            }
        }

        // a new violation counts only if the validation level requires it; otherwise fall back to
        // the current overriding violation of a valid, non-pristine input
        val violation = validateWholeNumberFixedSizeInput(
            input = targetValue,
            requiredSize = 6,
        )
            ?.takeIf { resultingValidationLevel.level >= it.requiredLevel.level }
            ?: this.violation.takeIf { !pristine && this.violation == null && it is OverridingInputViolation }

        // The result stays pristine only when the level stayed Partial and no violation survived
        // the filter. For example, a violation whose required level is above Partial is dropped
        // during early typing, leaving the field pristine.
        val pristine = if (resultingValidationLevel == InputValidationLevel.Partial && violation == null) {
            true
        } else {
            false
        }

        return ValidatedInput.Impl(
            currentValue = targetValue,
            violation = violation,
            pristine = pristine,
        )
    }

    /**
     * The safe cast returns null for Uninitialized, Loading and Failure. The cast is unchecked
     * because generic arguments are erased at runtime.
     */
    internal fun Async<*, *>.toSelectedVerificationMethodOrNull(): VerificationMethod? {
        @Suppress("UNCHECKED_CAST")
        return (this as? Async.Success<Model.VerificationMethod>)?.toSelectedVerificationMethod()
    }

    /**
     * Email-only always resolves to EMAIL; otherwise the user's selection in BothAvailable is
     * returned.
     */
    private fun Async.Success<out Model.VerificationMethod>.toSelectedVerificationMethod(): VerificationMethod = when (val verificationMethod = data) {
        is Model.VerificationMethod.BothAvailable -> verificationMethod.selectedVerificationMethod
        is Model.VerificationMethod.OnlyEmailAvailable -> VerificationMethod.EMAIL
    }

    companion object {
        /**
         * Five minutes expressed as 300,000 milliseconds, the same unit as the millisecond
         * timestamps it is subtracted from in the swap check.
         */
        val waitTimeBetweenAutoSendOnMethodSwap = 5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    }
}
