/*
 * Wraps a preferences-show callback in an oolong Effect, so the injected
 * OnUserPreferencesShowAction runs only when that effect is executed, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPreferencesShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserPreferencesShowAction
) {
    public fun <T> userPreferencesShowEffect(
        preferenceType: TsmEnumUserPreferencesPreferenceType? = null
    ): Effect<T> = effect {
        actionCallback.onUserPreferencesShowAction(preferenceType)
    }
}
