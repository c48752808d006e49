/*
 * Declares the callback for a parties creation entry point being shown. All four arguments are
 * required.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesCreationEntrypointShowAction {
    fun onPartiesPartiesCreationEntrypointShowAction(
        eventId: Long,
        ticketIds: String,
        displayValue: String,
        uiOrigin: TsmEnumPartiesPartiesCreationEntrypointUiOrigin,
    )
}
