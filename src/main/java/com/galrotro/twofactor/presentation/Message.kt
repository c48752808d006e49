package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.verification.VerificationMethod
import kotlin.jvm.JvmInline

/**
 * Every event the two-factor screen's update logic reacts to, whether it comes from the UI or from
 * a finished async call. Being sealed lets a `when` over messages be checked for exhaustiveness.
 */
sealed interface Message {
    /**
     * User has updated their currently selected verification method from the list
     */
    data class OnUserSelectedNewVerificationMethod(val selectedVerificationMethod: VerificationMethod) : Message

    /**
     * We got an update of the user's authorization
     */
    @JvmInline
    value class OnUserAuthorizationUpdate(val authUser: AuthUser?) : Message

    /**
     * We have selected our verification method, and successfully sent a code to their destination.
     */
    @JvmInline
    value class OnSendVerificationCodeSuccess(val methodUsed: VerificationMethod) : Message

    /**
     * We have attempted to send a verification code but we have failed to do so
     */
    data class OnSendVerificationCodeFailure(
        override val attemptedMethod: VerificationMethod,
        override val failure: Failure,
    ) : Message, Model.SentVerificationCodeFailureDomain

    /**
     * From a user clicking the "back" button
     */
    data object OnGoBackPressed : Message

    /**
     * From UI, whenever the user Updates the text in the code input box
     */
    @JvmInline
    value class OnVerificationCodeInputUpdated(val code: String) : Message

    /**
     * User has chosen to continue to the next step based on whatever exists in our [Model] at the time.
     */
    data object OnUserSubmit : Message

    /**
     * We've sent a code and it was successfully exchanged.
     */
    @JvmInline
    value class OnExchangeVerificationCodeSuccess
    /**
     * The constructor is internal, so code outside this module can read the exchanged code but
     * cannot build a success message.
     */
    internal constructor(val code: ProtectedString) : Message

    /**
     * We've tried to exchange a code and failed.
     */
    @JvmInline
    value class OnExchangeVerificationCodeFailure(
        override val failure: Failure,
    ) : Message, GalroTroRestrictedApiFailureDomain

    /**
     * User asked for another code. It carries no method, so the one to resend must come from the
     * current model.
     */
    data object OnResendVerificationCodeClicked : Message
}
