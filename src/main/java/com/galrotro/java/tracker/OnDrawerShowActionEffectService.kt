package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the drawer-show callback in an oolong effect, so the call waits until that effect runs.
 */
class OnDrawerShowActionEffectService @Inject constructor(
  private val actionCallback: OnDrawerShowAction
) {

  fun <T> drawerShowEffect() = effect<T> {
      actionCallback.onDrawerShowAction()
  }

}
