/*
 * Callback contract for a login-link request, with both identifiers optional and null by default.
 */
package com.galrotro.java.tracker

public interface OnUserLoginLinkRequestAction {
    public fun onUserLoginLinkRequestAction(
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
    )
}
