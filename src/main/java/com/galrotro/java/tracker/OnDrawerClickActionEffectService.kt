/*
 * Builds an oolong effect that passes a drawer display value to the drawer-click callback when it
 * runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnDrawerClickActionEffectService @Inject constructor(
  private val actionCallback: OnDrawerClickAction
) {

  /**
   * T only sets the effect's message type, and the block never dispatches a message.
   */
  fun <T> drawerClickEffect(
      displayValue: TsmEnumDrawerDisplayValue
    ) = effect<T> {
      actionCallback.onDrawerClickAction(
        displayValue
      )
  }

}
