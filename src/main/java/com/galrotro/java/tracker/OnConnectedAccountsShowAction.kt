/*
 * Declares the callback for a connected accounts show event, where every count is optional and
 * defaults to null.
 */
package com.galrotro.java.tracker

interface OnConnectedAccountsShowAction {
    fun onConnectedAccountsShowAction(
        numSgeAccounts: Long? = null,
        numMlbAccounts: Long? = null,
        numConnectedMlbAccounts: Long? = null,
    )
}
