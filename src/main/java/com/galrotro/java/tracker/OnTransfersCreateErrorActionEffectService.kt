/*
 * Turns a report that creating a transfer failed into an oolong effect, so an update function can
 * return the report rather than make it. The injected OnTransfersCreateErrorAction is reached only
 * when the runtime runs the effect, and it gets the same arguments it was given.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

class OnTransfersCreateErrorActionEffectService
@Inject
constructor(
    private val actionCallback: OnTransfersCreateErrorAction
) {

    // Building the effect calls nothing yet. Its block never uses the dispatch it receives, so no
    // message is sent back and T can match whatever message type the caller's update uses.
    fun <T> transfersCreateErrorEffect(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        domainSlug: String? = null,
        recipientType: TsmEnumTransfersCreateRecipientType? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumTransfersCreateUiOrigin? = null,
        viewMode: TsmEnumTransfersCreateViewMode? = null,
    ) = effect<T> {
        // Arguments pass by name one to one, so nulls left as defaults reach the callback as null.
        actionCallback.onTransfersCreateErrorAction(
            errorCode = errorCode,
            errorMessage = errorMessage,
            eventId = eventId,
            pricePerTicket = pricePerTicket,
            quantity = quantity,
            domainSlug = domainSlug,
            recipientType = recipientType,
            ticketGroupId = ticketGroupId,
            uiOrigin = uiOrigin,
            viewMode = viewMode
        )
    }
}
