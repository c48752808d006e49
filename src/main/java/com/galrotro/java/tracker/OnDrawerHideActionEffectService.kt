package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the drawer-hide callback in an oolong effect, so the call waits until that effect runs.
 */
class OnDrawerHideActionEffectService @Inject constructor(
  private val actionCallback: OnDrawerHideAction
) {

  fun <T> drawerHideEffect() = effect<T> {
      actionCallback.onDrawerHideAction()
  }

}
