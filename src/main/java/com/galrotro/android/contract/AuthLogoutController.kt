package com.galrotro.android.contract

/**
 * Signs the current user out.
 */
interface AuthLogoutController {
    /**
     * @param userRequested whether the user asked to log out (false when the session was found to
     * be invalid, e.g. on a 401).
     */
    fun logOut(userRequested: Boolean)
}
