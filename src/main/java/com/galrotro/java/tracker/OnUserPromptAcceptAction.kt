/*
 * Callback contract for an accepted user prompt; promptType is required, while the other ten
 * arguments are optional and default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnUserPromptAcceptAction {
    public fun onUserPromptAcceptAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null,
        pageViewId: String? = null,
        page: String? = null,
        performerId: Long? = null,
        totalPrice: BigDecimal? = null
    )
}
