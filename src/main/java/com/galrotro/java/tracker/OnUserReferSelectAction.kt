package com.galrotro.java.tracker

/**
 * Callback for choosing a referral target; both targetPackage and referralType are required.
 */
public interface OnUserReferSelectAction {
    /**
     * The effect should call this method when user selects actions
     */
    public fun onUserReferSelectAction(targetPackage: String, referralType: TsmEnumUserReferReferralType)

}
