package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserAccountSecurityShow Action Analytics Event
 */
interface OnUserAccountSecurityShowAction {
  fun onUserAccountSecurityShowAction()
}
