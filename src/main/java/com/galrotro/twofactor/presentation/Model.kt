package com.galrotro.twofactor.presentation

import android.os.Parcelable
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.presentation.Async
import com.galrotro.validation.presentation.model.ValidatedInput
import kotlinx.parcelize.Parcelize
import com.galrotro.domain.common.model.verification.VerificationMethod as SelectedVerificationMethod

/**
 * State of the two-factor screen: the methods the user can verify with, the last code send, the
 * code submission and the typed code.
 */
data class Model(
    val asyncVerificationMethod: Async<VerificationMethod, Nothing>,
    val asyncSentVerificationCode: Async<SelectedVerificationMethod, SentVerificationCodeFailureDomain>,
    val asyncSubmitVerificationCode: Async<Unit, GalroTroRestrictedApiFailureDomain>,
    val verificationCodeInput: ValidatedInput.Impl<RequiredWholeNumberFixedSizeInputViolationGroup>,
    val contextualPreference: ContextualPreference,
) {

    /**
     * The method the navigation asked for; it picks the first selection when both are available.
     */
    enum class ContextualPreference {
        PreferSMS,
        PreferEmail,
        ;

        fun toSelectedVerificationMethod(): SelectedVerificationMethod = when (this) {
            PreferSMS -> SelectedVerificationMethod.SMS
            PreferEmail -> SelectedVerificationMethod.EMAIL
        }
    }

    /**
     * Where codes can go. [sentAt] is the time in milliseconds the last code went out through the
     * selected method, null while none has.
     */
    sealed interface VerificationMethod : Parcelable {
        val sentAt: Long?

        @Parcelize
        data class BothAvailable(
            val selectedVerificationMethod: SelectedVerificationMethod,
            val phoneNumber: PhoneNumber,
            val emailAddress: EmailAddress,
            val alternateMethodSentAt: Long?,
            val alternateMethodFailure: GalroTroRestrictedApiFailureDomain.Failure?,
            override val sentAt: Long? = null,
        ) : VerificationMethod

        @Parcelize
        data class OnlyEmailAvailable(
            val emailAddress: EmailAddress,
            override val sentAt: Long?,
        ) : VerificationMethod
    }

    /**
     * A failed code send, with the method it was attempted through.
     */
    interface SentVerificationCodeFailureDomain : GalroTroRestrictedApiFailureDomain {
        val attemptedMethod: SelectedVerificationMethod
    }
}
