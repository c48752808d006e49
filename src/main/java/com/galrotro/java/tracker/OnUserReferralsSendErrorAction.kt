/*
 * Callback for a failed send; callers may omit code and message, which then arrive as null.
 */
package com.galrotro.java.tracker

interface OnUserReferralsSendErrorAction {
    fun onUserReferralsSendErrorAction(
        numberOfInvites: Long,
        errorCode: Long? = null,
        errorMessage: String? = null,
    )
}
