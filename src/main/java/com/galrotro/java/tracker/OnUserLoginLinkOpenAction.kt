package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserLoginLinkOpen Action Analytics Event
 */
interface OnUserLoginLinkOpenAction {
  fun onUserLoginLinkOpenAction()
}
