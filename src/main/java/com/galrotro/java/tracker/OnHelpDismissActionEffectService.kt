/*
 * Wraps a help dismissal into an oolong Effect that passes the optional uiOrigin, null by default,
 * to the injected callback when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnHelpDismissActionEffectService @Inject constructor(
    actionCallback: OnHelpDismissAction
) {
    private val actionCallback: OnHelpDismissAction = actionCallback

    public fun <T : Any?> helpDismissEffect(uiOrigin: TsmEnumHelpUiOrigin? = null): Effect<T> =
            effect {
        actionCallback.onHelpDismissAction(uiOrigin = uiOrigin)
    }
}
