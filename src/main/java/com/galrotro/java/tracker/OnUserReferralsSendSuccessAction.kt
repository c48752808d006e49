package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferralsSendSuccess Action Analytics Event
 */
interface OnUserReferralsSendSuccessAction {
  fun onUserReferralsSendSuccessAction(
    numberOfInvites: Long
  )
}
