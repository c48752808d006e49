/*
 * Turns an accepted-prompt report into an oolong Effect: the eleven arguments are captured at
 * build time and handed to the injected OnUserPromptAcceptAction when the effect runs.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromptAcceptActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptAcceptAction
) {
    public fun <T> userPromptAcceptEffect(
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
    ): Effect<T> = effect {
        // Arguments are passed by position, so their order must match the interface declaration;
        // swapping two values of the same type, such as promptId and eventId, would still compile.
        actionCallback.onUserPromptAcceptAction(
            promptType,
            activityType,
            promptId,
            eventId,
            promptStyleType,
            uiOrigin,
            displayValue,
            pageViewId,
            page,
            performerId,
            totalPrice
        )
    }
}
