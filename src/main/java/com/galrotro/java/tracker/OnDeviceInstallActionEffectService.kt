/*
 * Wraps the device-install callback in an oolong effect, so the call waits until the runtime runs
 * that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnDeviceInstallActionEffectService @Inject constructor(
  private val actionCallback: OnDeviceInstallAction
) {

  fun <T> deviceInstallEffect() = effect<T> {
      actionCallback.onDeviceInstallAction()
  }

}
