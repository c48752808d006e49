/*
 * Wraps the cancel-click callback in an oolong Effect so that tracking happens only when the
 * runtime runs the effect, with both arguments passed through unchanged and a missing dismissal
 * length sent as null.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnCheckoutDialogCancelClickActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutDialogCancelClickAction,
) {

  public fun <T> checkoutDialogCancelClickEffect(
    cancelChoice: TsmEnumCheckoutDialogCancelCancelChoice,
    dismissalLength: TsmEnumCheckoutDialogCancelDismissalLength? = null,
  ): Effect<T> = effect {
    actionCallback.onCheckoutDialogCancelClickAction(
      cancelChoice = cancelChoice,
      dismissalLength = dismissalLength,
    )
  }
}
