/*
 * Wraps a help icon show into an oolong Effect that hands displayType to the injected callback
 * once the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnHelpIconShowActionEffectService @Inject constructor(
    actionCallback: OnHelpIconShowAction
) {
    private val actionCallback: OnHelpIconShowAction = actionCallback

    public fun <T : Any?> helpIconShowEffect(displayType: String): Effect<T> = effect {
        actionCallback.onHelpIconShowAction(displayType = displayType)
    }
}
