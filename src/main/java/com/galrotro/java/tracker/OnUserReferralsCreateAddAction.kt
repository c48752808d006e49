/*
 * One-method callback that receives an email; the matching effect service calls it.
 */
package com.galrotro.java.tracker

interface OnUserReferralsCreateAddAction {
    fun onUserReferralsCreateAddAction(email: String)
}
