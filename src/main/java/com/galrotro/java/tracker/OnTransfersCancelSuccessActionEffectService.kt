package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.Dispatch
import oolong.effect

/**
 * A class that wraps the [OnTransfersCancelSuccessAction] in an effect.
 *
 * @property actionCallback     The action callback that is called when the `Transfers: Cancel Success` action is fired.
 *
 * @see effect
 */
class OnTransfersCancelSuccessActionEffectService
    @Inject
    constructor(
        private val actionCallback: OnTransfersCancelSuccessAction,
    ) {
        // Like the other services, the callback runs only when the returned effect is invoked, and
        // Dispatch is not used.
        fun <T> transfersCancelSuccessEffect(
            transferId: Long,
            domainSlug: String? = null,
            eventId: Long? = null,
            ticketGroupId: String? = null,
            uiOrigin: TsmEnumTransfersCancelUiOrigin? = null,
        ): suspend (CoroutineScope, Dispatch<T>) -> Any? =
            effect {
                // domainSlug and ticketGroupId are both String?, so swapping them here would still
                // compile but report the wrong values.
                actionCallback.onTransfersCancelSuccessAction(
                    transferId,
                    domainSlug, eventId, ticketGroupId, uiOrigin,
                )
            }
    }
