/*
 * Builds the oolong effects for the two-factor verification screen: it requests and exchanges
 * codes through the injected logic, publishes failure news and navigates away. The request and
 * submit effects fold the logic's result into a success or failure Message and send it back.
 * Failure publishers walk the failure chain with tracePossibleCause to choose between rate-limit
 * news and a generic failure display, optionally with a retry message. The navigation effects
 * ignore sendMessage and launch on the main dispatcher.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.model.error.ErrorCode
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.twofactor.core.logic.ExchangeTwoFactorVerificationCodeLogic
import com.galrotro.twofactor.core.logic.RequestTwoFactorVerificationCodeLogic
import javax.inject.Inject
import kotlinx.coroutines.launch
import oolong.Effect
import oolong.effect

class TwoFactorVerificationEffects @Inject constructor(
    internal val newsEffectsProvider: NewsEffectsProvider.Feature<TwoFactorVerificationNews>,
    internal val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val requestTwoFactorVerificationCode: RequestTwoFactorVerificationCodeLogic,
    private val exchangeTwoFactorVerificationCodeLogic: ExchangeTwoFactorVerificationCodeLogic,
) {

    /**
     * The verification method is carried in both the success and the failure message, so their
     * handler knows which channel the outcome belongs to.
     */
    fun requestVerificationCode(
        verificationMethod: VerificationMethod
    ): Effect<Message> = effect { sendMessage ->
        requestTwoFactorVerificationCode(verificationMethod).fold(
            ifRight = {
                Message.OnSendVerificationCodeSuccess(verificationMethod)
            },
            ifLeft = { domain ->
                Message.OnSendVerificationCodeFailure(verificationMethod, domain.failure)
            }
        ).let(sendMessage)
    }

    /**
     * The raw code is wrapped in ProtectedString before it reaches the exchange logic. On success
     * the message carries the verification code from the response. On failure it carries only
     * domain.failure.
     */
    fun submitVerificationCode(
        verificationCode: String,
    ): Effect<Message> = effect { sendMessage ->
        exchangeTwoFactorVerificationCodeLogic(ProtectedString(verificationCode)).fold(
            ifRight = { response ->
                Message.OnExchangeVerificationCodeSuccess(
                    code = response.verificationCode
                )
            },
            ifLeft = { domain ->
                Message.OnExchangeVerificationCodeFailure(domain.failure)
            }
        ).let(sendMessage)
    }

    fun publishSendVerificationCodeFailure(
        domain: GalroTroRestrictedApiFailureDomain
    ) = when {
        // The rate-limit check wins over everything else. Any other failure is shown with
        // OnResendVerificationCodeClicked as its retry.
        domain.isRateLimitExceeded() -> publishVerificationRateExceeded()
        else -> publishDisplayOperationFailure(
            domain = domain,
            retryMessage = Message.OnResendVerificationCodeClicked
        )
    }

    fun publishSubmitVerificationCodeFailure(
        domain: GalroTroRestrictedApiFailureDomain
    ) = when {
        domain.isRateLimitExceeded() -> publishVerificationRateExceeded()
        else -> publishDisplayOperationFailure(
            domain = domain,
            retryMessage = Message.OnUserSubmit.takeIf {
                // If the chain holds a 403 HTTP cause, retryMessage becomes null and no resubmit
                // is offered. Any other failure retries with OnUserSubmit.
                !domain.isInvalidVerificationCode()
            }
        )
    }

    fun navigateBack(): Effect<Message> = effect { _ ->
        launch(mainDispatcher) {
            // Navigation is launched on the main dispatcher inside the effect's scope. No message
            // is sent back.
            navigator.navigate(GoBackNavDestination)
        }
    }

    fun navigateToAuthFlow(
        emailAddress: EmailAddress? = null
    ): Effect<Message> = effect { _ ->
        launch(mainDispatcher) {
            // A null emailAddress still navigates, with a null email in the Args.
            navigator.navigate(
                AuthNavDestination(
                    args = AuthNavDestination.Args(
                        emailAddress = emailAddress?.rawValue
                    )
                )
            )
        }
    }

    private fun publishVerificationRateExceeded() = newsEffectsProvider.publishNews<Message>(
        TwoFactorVerificationNews.DisplayVerificationRateExceeded
    )

    /**
     * True when the first ApiDrivenErrorMessage in the chain has the rate-limit error code. If the
     * chain has no such cause, the left side is null.
     */
    private fun GalroTroRestrictedApiFailureDomain.isRateLimitExceeded() =
        tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>(failure)
            ?.error
            ?.code == ErrorCode.VERIFICATION_RATE_LIMIT_EXCEEDED.code

    /**
     * Looks only at the first HttpErrorCode cause in the chain and compares its code with the 403
     * code.
     */
    private fun GalroTroRestrictedApiFailureDomain.isInvalidVerificationCode() =
        tracePossibleCause<GalroTroApiFailureDomain.Failure.HttpErrorCode>(failure)
            ?.code == ErrorCode.HTTP_403_FORBIDDEN.code

    /**
     * Hands this instance, the failure domain and the optional retry message to the closure that
     * effect runs.
     */
    private fun publishDisplayOperationFailure(
        domain: GalroTroRestrictedApiFailureDomain,
        retryMessage: Message?
    ): Effect<Message> = effect(
        TwoFactorVerificationEffectsPublishDisplayOperationFailureInlinedEffectWithDispatchClosure(
            this,
            domain,
            retryMessage
        )
    )
}

/** Follows the chain of wrapped failures and returns the first one of type [T], if any. */
private inline fun <reified T : DomainFailure> tracePossibleCause(failure: DomainFailure?): T? {
    var cause = failure
    // For example, A wrapping B wrapping a T: A is not a T, so the loop steps to B, then to the T,
    // and returns it. A link that is not a FailureDomain ends the walk with null. The cast below
    // therefore only ever sees null or a T.
    while (cause != null && cause !is T) {
        cause = (cause as? FailureDomain<*>)?.failure
    }
    return cause as T?
}
