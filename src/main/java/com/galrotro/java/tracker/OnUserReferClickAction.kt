package com.galrotro.java.tracker

/**
 * Callback for a referral click; referralType is required and never null.
 */
public interface OnUserReferClickAction {
    /**
     * The effect should call this method when user clicks to actions
     */
    public fun onUserReferClickAction(referralType: TsmEnumUserReferReferralType)

}
