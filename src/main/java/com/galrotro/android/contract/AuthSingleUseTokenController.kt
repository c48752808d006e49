package com.galrotro.android.contract

import io.reactivex.Single

/**
 * Handles all aspects of the authenticated user
 */
interface AuthSingleUseTokenController {

    /**
     * Fetch a single use token to log-in a web user from a native context
     *
     * @return an Observable of the user's single use token
     */
    fun singleUseToken(): Single<String>

}
