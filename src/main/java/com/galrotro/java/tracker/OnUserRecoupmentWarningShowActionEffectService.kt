package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserRecoupmentWarningShowAction; uiOrigin is the only argument and may be
 * null.
 */
public class OnUserRecoupmentWarningShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserRecoupmentWarningShowAction
) {

    /**
     * User Recoupment Warning Show
     *
     * This method handles the show action of a recoupment warning.
     *
     * @param uiOrigin - Determines where the warning was shown.
     */
    public fun <T> userRecoupmentWarningShowEffect(
        uiOrigin: TsmEnumUserRecoupmentWarningUiOrigin? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Called only when the effect executes; a null uiOrigin is forwarded as null, and nothing
        // is dispatched back.
        actionCallback.onUserRecoupmentWarningShowAction(
            uiOrigin = uiOrigin
        )
    }
}
