/*
 * Wraps the login-view visibility callback in an oolong effect that carries an optional origin and
 * event id.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginShowActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginShowAction,
) {
    /**
     * The arguments are captured now and passed on when the effect runs. The effect dispatches no
     * message.
     */
    public fun <T> userLoginShowEffect(uiOrigin: TsmEnumUserLoginUiOrigin? = null, eventId: kotlin.Long? = null): Effect<T> =
            oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
                actionCallback.onUserLoginShowAction(uiOrigin = uiOrigin,eventId = eventId)
            }
}
