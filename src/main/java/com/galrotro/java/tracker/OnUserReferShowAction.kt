package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferShow Action Analytics Event
 */
interface OnUserReferShowAction {
  fun onUserReferShowAction()
}
