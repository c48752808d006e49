/*
 * Wraps a successful transfer creation report in an oolong effect. The update loop hands the
 * effect back to the runtime, and running it forwards every argument unchanged to the injected
 * OnTransfersCreateSuccessAction.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

class OnTransfersCreateSuccessActionEffectService
@Inject
constructor(
    private val actionCallback: OnTransfersCreateSuccessAction
) {

    // Returning this from an update defers the report until the effect runs. The block never
    // dispatches, so no message follows the report and T is free to be any message type.
    fun <T> transfersCreateSuccessEffect(
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        transferId: Long,
        recipientType: TsmEnumTransfersCreateRecipientType? = null,
        domainSlug: String? = null,
        isLinkTransfer: Boolean? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumTransfersCreateUiOrigin? = null,
        viewMode: TsmEnumTransfersCreateViewMode? = null,
    ) = effect<T> {
        // Named arguments mirror the interface, so a reordered parameter list there cannot shift
        // values into the wrong slot here.
        actionCallback.onTransfersCreateSuccessAction(
            eventId = eventId,
            pricePerTicket = pricePerTicket,
            quantity = quantity,
            transferId = transferId,
            recipientType = recipientType,
            domainSlug = domainSlug,
            isLinkTransfer = isLinkTransfer,
            ticketGroupId = ticketGroupId,
            uiOrigin = uiOrigin,
            viewMode = viewMode
        )
    }
}
