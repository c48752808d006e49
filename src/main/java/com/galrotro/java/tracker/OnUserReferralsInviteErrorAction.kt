/*
 * One-method callback that receives a numeric error code and a message.
 */
package com.galrotro.java.tracker

interface OnUserReferralsInviteErrorAction {
    fun onUserReferralsInviteErrorAction(errorCode: Long, errorMessage: String)
}
