/*
 * Wraps the scroll checkpoint callback in an Oolong effect so update logic can return the report
 * as a side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnScrollCheckpointActionEffectService @Inject constructor(
        private val actionCallback: OnScrollCheckpointAction
    ) {

    /**
     * The dispatch argument is ignored, so no message comes back, and the callback runs only when
     * the runtime executes the effect.
     */
    fun <T> scrollCheckpointEffect(pageType: String, checkpoint: TsmEnumScrollCheckpoint? = null) = effect<T> { _ ->
        actionCallback.onScrollCheckpointAction(pageType, checkpoint)
    }
}
