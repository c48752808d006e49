/*
 * Models the screen states for a verification-code flow as a closed set: Loading, or a form with a
 * code input, a submit control and the chosen delivery method. Every state carries the same
 * go-back callback. The method is either SMS or Email; each carries the status of the asynchronous
 * code send and a resend control.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.validation.presentation.props.ValidatedInputProps

/**
 * Being sealed, a `when` over Props can cover Loading and VerificationForm without an else branch.
 */
public sealed interface Props {
    /**
     * Declared on the parent so that a back action exists in both states, including while loading.
     */
    public val onGoBackClicked: () -> Unit

    public data class Loading(
        override val onGoBackClicked: () -> Unit,
    ) : Props

    public data class VerificationForm(
        override val onGoBackClicked: () -> Unit,
        val selectedVerificationMethod: SelectedVerificationMethod,
        val verificationCodeInput: ValidatedInputProps<RequiredWholeNumberFixedSizeInputViolationGroup>,
        val submitVerificationCodeControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
    ) : Props {

        /**
         * Also sealed, so the form always holds exactly one of SMS or Email.
         */
        public sealed interface SelectedVerificationMethod {
            public val asyncCodeSent: AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>
            public val resendCodeControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>

            public data class SMS(
                override val asyncCodeSent: AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>,
                override val resendCodeControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
                val swapToEmailVerificationControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
                val phoneNumber: PhoneNumber,
            ) : SelectedVerificationMethod

            public data class Email(
                override val asyncCodeSent: AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>,
                override val resendCodeControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>,
                val swapToSMSVerificationControl: ClickableControlProps<GalroTroRestrictedApiFailureDomain.Failure>?,
                val emailAddress: EmailAddress,
            ) : SelectedVerificationMethod
        }
    }
}
