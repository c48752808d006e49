/*
 * Builds an oolong effect that, when run, passes its six captured arguments by name to the
 * injected OnSellItemShowAction; calling sellItemShowEffect alone triggers nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnSellItemShowActionEffectService @Inject constructor(
    private val actionCallback: OnSellItemShowAction
) {

    /**
     * The dispatch argument is ignored, so the effect yields no message of type T, and the
     * callback call's value becomes the effect's result.
     */
    fun <T> sellItemShowEffect(
        itemType: TsmEnumSellItemItemType,
        numSteps: Long? = null,
        pageType: TsmEnumSellItemPageType? = null,
        performerId: Long? = null,
        stepNumber: Long? = null,
        uiOrigin: TsmEnumSellItemUiOrigin? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
        actionCallback.onSellItemShowAction(
            itemType = itemType,
            numSteps = numSteps,
            pageType = pageType,
            performerId = performerId,
            stepNumber = stepNumber,
            uiOrigin = uiOrigin
        )
    }

}
