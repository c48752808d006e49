/*
 * Turns the account-upgrade callback into an oolong effect, so the call happens only when the
 * effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnAccountUpgradeShowActionEffectService @Inject constructor(
  private val actionCallback: OnAccountUpgradeShowAction
) {

  fun <T> accountUpgradeShowEffect() = effect<T> {
    actionCallback.onAccountUpgradeShowAction()
  }

}
