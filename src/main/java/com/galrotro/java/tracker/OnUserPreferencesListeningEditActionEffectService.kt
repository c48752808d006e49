/*
 * Defers a listening-preference change into an Oolong effect whose block calls the injected
 * callback with the given choice when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPreferencesListeningEditActionEffectService @Inject constructor (private val actionCallback: OnUserPreferencesListeningEditAction) {
  public fun <T> userPreferencesListeningEditEffect(preferenceChoice: TsmEnumUserPreferencesListeningPreferenceChoice): Effect<T> = effect { actionCallback.onUserPreferencesListeningEditAction(preferenceChoice =
      preferenceChoice)
  }
}
