/*
 * Wraps a registration-show report into an Oolong effect that calls the injected callback with the
 * origin and event id.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Unlike the neighbouring effect services, this class is not internal, so it is visible outside
 * its module.
 */
class OnUserRegisterShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserRegisterShowAction
) {

    /**
     * an effect service for tsm action `user_register_show`
     */
    fun <Msg> userRegisterShowEffect(
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        eventId: Long? = null
    ): Effect<Msg> = effect {
        actionCallback.onUserRegisterShowAction(uiOrigin, eventId)
    }
}
