/*
 * Callback contract for a login error event, keyed by a required numeric error code and message.
 */
package com.galrotro.java.tracker

interface OnUserLoginErrorAction {
    /**
     * Only the error code and message are required; the other eight parameters default to null.
     */
    fun onUserLoginErrorAction(errorCode: Long,errorMessage: String,accountType: TsmEnumUserLoginAccountType? = null,clientId: String? = null,nativeSixpackclientid: String? = null,emailUsername: String? = null,credentialSource: TsmEnumUserLoginCredentialSource? = null,uiOrigin: TsmEnumUserLoginUiOrigin? = null,twofaMode: TsmEnumUserLoginTwofaMode? = null,eventId: Long? = null)
}
