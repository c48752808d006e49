/*
 * Turns a settings-item click into an oolong Effect that forwards both values to the injected
 * callback when the effect is run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserSettingsItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserSettingsItemClickAction
) {
    /**
     * A null domainSlug is passed through unchanged.
     */
    fun <T> userSettingsItemClickEffect(
        displayValue: TsmEnumUserSettingsItemDisplayValue,
        domainSlug: String? = null
    ): Effect<T> =
        effect { actionCallback.onUserSettingsItemClickAction(displayValue, domainSlug) }
}
