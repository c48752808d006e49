package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserReferralsDismiss Action Analytics Event
 */
interface OnUserReferralsDismissAction {
  fun onUserReferralsDismissAction(
    displayType: TsmEnumUserReferralsDisplayType? = null
  )
}
