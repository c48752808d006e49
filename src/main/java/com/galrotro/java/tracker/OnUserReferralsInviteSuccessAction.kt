package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferralsInviteSuccess Action Analytics Event
 */
interface OnUserReferralsInviteSuccessAction {
  fun onUserReferralsInviteSuccessAction()
}
