package com.galrotro.java.tracker

/**
 * Callback for the help screen load; orderId and uiOrigin are optional and default to null.
 */
interface OnHelpShowAction {
    /**
     * Trigger on the help screen load.
     *
     * @param [hasChatOption] whether a chat option exists to be shown on the help page.
     */
    fun onHelpShowAction(
        hasChatOption: Boolean,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String? = null,
        uiOrigin: TsmEnumHelpUiOrigin? = null
    )
}
