/*
 * Callback contract for a clicked user prompt; it takes the same first seven arguments as the
 * accept callback, but no pageViewId, page or totalPrice.
 */
package com.galrotro.java.tracker

public interface OnUserPromptClickAction {
    public fun onUserPromptClickAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null,
        performerId: Long? = null
    )
}
