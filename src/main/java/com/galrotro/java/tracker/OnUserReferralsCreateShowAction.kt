package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferralsCreateShow Action Analytics Event
 */
interface OnUserReferralsCreateShowAction {
  fun onUserReferralsCreateShowAction()
}
