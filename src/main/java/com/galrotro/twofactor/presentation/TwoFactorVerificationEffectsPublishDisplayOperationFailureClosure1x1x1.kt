package com.galrotro.twofactor.presentation

/**
 * The retry of a published operation failure: posts the message that repeats the operation.
 */
class TwoFactorVerificationEffectsPublishDisplayOperationFailureClosure1x1x1(
    private val postMessage: (Message) -> Unit,
    private val retryMessage: Message,
) : () -> Unit {
    override fun invoke() {
        postMessage(retryMessage)
    }
}
