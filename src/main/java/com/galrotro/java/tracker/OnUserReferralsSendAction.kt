package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferralsSend Action Analytics Event
 */
interface OnUserReferralsSendAction {
  fun onUserReferralsSendAction(
    numberOfInvites: Long
  )
}
