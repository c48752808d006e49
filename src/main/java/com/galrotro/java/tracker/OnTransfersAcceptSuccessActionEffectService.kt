package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.Dispatch
import oolong.effect

/**
 * A class that wraps the [OnTransfersAcceptSuccessAction] in an effect.
 *
 * @property actionCallback     The action callback that is called when the `Transfers: Accept Success` action is fired.
 *
 * @see effect
 */
class OnTransfersAcceptSuccessActionEffectService
    @Inject
    constructor(
        private val actionCallback: OnTransfersAcceptSuccessAction,
    ) {
        // Building the effect has no side effect. The callback fires only when the returned
        // function is invoked, and nothing is dispatched back through Dispatch.
        fun <T> transfersAcceptSuccessEffect(
            transferId: Long,
            ticketGroupId: String? = null,
            eventId: Long? = null,
            uiOrigin: TsmEnumTransfersAcceptUiOrigin? = null,
            paymentType: TsmEnumTransfersAcceptPaymentType? = null,
        ): suspend (CoroutineScope, Dispatch<T>) -> Any? =
            effect {
                // Positional order must match onTransfersAcceptSuccessAction: transferId,
                // ticketGroupId, eventId, uiOrigin, paymentType.
                actionCallback.onTransfersAcceptSuccessAction(
                    transferId,
                    ticketGroupId, eventId, uiOrigin, paymentType,
                )
            }
    }
