/*
 * Wraps a push-preference change in an Oolong effect that passes the type and choice to the
 * injected callback when it runs, so calling this method alone has no side effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPreferencesPushEditActionEffectService @Inject constructor (private val actionCallback: OnUserPreferencesPushEditAction) {
  public fun <T> userPreferencesPushEditEffect(preferenceType: TsmEnumUserPreferencesPushPreferenceType, preferenceChoice: TsmEnumUserPreferencesPushPreferenceChoice): Effect<T> = effect { actionCallback.onUserPreferencesPushEditAction(preferenceType =
      preferenceType, preferenceChoice = preferenceChoice)
  }
}
