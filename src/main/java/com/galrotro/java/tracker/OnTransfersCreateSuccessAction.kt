/*
 * Sets the contract for reporting a created transfer. OnTransfersCreateSuccessActionEffectService
 * calls it from inside an oolong effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnTransfersCreateSuccessAction {
    /**
     * The four leading values are required; the other six default to null when left out.
     */
    fun onTransfersCreateSuccessAction(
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
    )
}
