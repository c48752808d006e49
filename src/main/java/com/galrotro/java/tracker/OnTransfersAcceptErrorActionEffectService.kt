package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.Dispatch
import oolong.effect

/**
 * A class that wraps the [OnTransfersAcceptErrorAction] in an effect.
 *
 * @property actionCallback     The action callback that is called when the `Transfers: Accept Error` action is fired.
 *
 * @see effect
 */
class OnTransfersAcceptErrorActionEffectService
    /**
     * Injected once, so every effect built by this instance reports to the same callback.
     */
    @Inject
    constructor(
        private val actionCallback: OnTransfersAcceptErrorAction,
    ) {
        // Builds the effect without calling the callback. The callback runs only when the runtime
        // invokes the returned suspend function, and it runs again on each invocation. Dispatch is
        // never used, so no message is sent back.
        fun <T> transfersAcceptErrorEffect(
            transferId: Long,
            errorCode: Long,
            errorMessage: String,
            ticketGroupId: String? = null,
            eventId: Long? = null,
            uiOrigin: TsmEnumTransfersAcceptUiOrigin? = null,
            paymentType: TsmEnumTransfersAcceptPaymentType? = null,
        ): suspend (CoroutineScope, Dispatch<T>) -> Any? =
            effect {
                // Arguments are passed positionally, so their order must match the interface
                // signature exactly. Any nullable value omitted by the caller arrives here as
                // null, not as its own default.
                actionCallback.onTransfersAcceptErrorAction(
                    transferId,
                    errorCode,
                    errorMessage, ticketGroupId, eventId, uiOrigin, paymentType,
                )
            }
    }
