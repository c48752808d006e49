/*
 * This is the callback contract for a failed registration, with required account, email and error
 * fields plus optional client and origin details.
 */
package com.galrotro.java.tracker

interface OnUserRegisterErrorAction {

    /**
     * Overrides inherit these null defaults, so callers may omit the last three arguments.
     */
    fun onUserRegisterErrorAction(
        accountType: TsmEnumUserRegisterAccountType,
        email: String,
        errorCode: Long,
        errorMessage: String,
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null
    )
}
