package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the AccountUpgradeShow Action Analytics Event
 */
interface OnAccountUpgradeShowAction {
  fun onAccountUpgradeShowAction()
}
