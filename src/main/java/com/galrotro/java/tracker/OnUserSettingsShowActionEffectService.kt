/*
 * Turns the settings-show tracking callback into an oolong Effect carrying whether an account
 * manager is present.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserSettingsShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserSettingsShowAction
) {
    fun <T> userSettingsShowEffect(hasAccountManager: Boolean): Effect<T> =
        effect { actionCallback.onUserSettingsShowAction(hasAccountManager) }
}
