/*
 * Callback for a help selection tied to an event and ticket group; orderId and uiOrigin may be
 * null.
 */
package com.galrotro.java.tracker

public interface OnHelpSelectAction {
    public
    fun onHelpSelectAction(
        displayValue: TsmEnumHelpDisplayValue,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String? = null,
        uiOrigin: TsmEnumHelpUiOrigin? = null
    )
}
