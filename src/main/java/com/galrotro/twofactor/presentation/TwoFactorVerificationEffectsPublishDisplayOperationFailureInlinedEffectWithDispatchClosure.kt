package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes a news item describing a generic API operation failure.
 * The provided [retryMessage] provides egress for retrying the API operation.
 * A null [retryMessage] indicates retrying is not possible.
 */
class TwoFactorVerificationEffectsPublishDisplayOperationFailureInlinedEffectWithDispatchClosure(
    private val effects: TwoFactorVerificationEffects,
    private val domain: GalroTroRestrictedApiFailureDomain,
    private val retryMessage: Message?
) : suspend (CoroutineScope, (Message) -> Unit) -> Any? {
    /**
     * The returned value is whatever the publish effect returns when run with this same scope and
     * postMessage, so the news goes through the caller's dispatch.
     */
    override suspend fun invoke(scope: CoroutineScope, postMessage: (Message) -> Unit): Any? {
        // A retry callback exists only when a retry message was given; a null retry tells the news
        // consumer that retrying is not possible.
        val retry = if (retryMessage != null) {
            TwoFactorVerificationEffectsPublishDisplayOperationFailureClosure1x1x1(postMessage, retryMessage)
        } else {
            null
        }
        return effects.newsEffectsProvider.publishNews<Message>(
            TwoFactorVerificationNews.DisplayOperationFailure(
                domain = domain,
                retry = retry
            )
        ).invoke(scope, postMessage)
    }
}
