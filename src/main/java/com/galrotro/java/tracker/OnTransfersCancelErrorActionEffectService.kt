package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.Dispatch
import oolong.effect

/**
 * A class that wraps the [OnTransfersCancelErrorAction] in an effect.
 *
 * @property actionCallback     The action callback that is called when the `Transfers: Cancel Error` action is fired.
 *
 * @see effect
 */
class OnTransfersCancelErrorActionEffectService
    @Inject
    constructor(
        private val actionCallback: OnTransfersCancelErrorAction,
    ) {
        // Invoking the returned function calls the callback once. Merely building the effect
        // records nothing.
        fun <T> transfersCancelErrorEffect(
            transferId: Long,
            errorCode: Long,
            errorMessage: String,
            ticketGroupId: String? = null,
            eventId: Long? = null,
            uiOrigin: TsmEnumTransfersCancelUiOrigin? = null,
        ): suspend (CoroutineScope, Dispatch<T>) -> Any? =
            effect {
                // Positional order must match the interface. Swapping ticketGroupId and eventId
                // would not compile, since their types differ.
                actionCallback.onTransfersCancelErrorAction(
                    transferId,
                    errorCode,
                    errorMessage, ticketGroupId, eventId, uiOrigin,
                )
            }
    }
