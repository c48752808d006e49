/*
 * One-method callback that receives an email; the matching effect service calls it.
 */
package com.galrotro.java.tracker

interface OnUserReferralsCreateRemoveAction {
    fun onUserReferralsCreateRemoveAction(email: String)
}
