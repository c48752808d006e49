/*
 * This is the callback contract that receives the referral display value when a share is tracked.
 */
package com.galrotro.java.tracker

interface OnUserReferralsShareAction {

    fun onUserReferralsShareAction(displayValue: TsmEnumUserReferralsDisplayValue)
}
