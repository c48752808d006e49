/*
 * This is the callback contract for a registration submission, where the origin and both client
 * identifiers are optional.
 */
package com.galrotro.java.tracker

interface OnUserRegisterSubmitAction {

    fun onUserRegisterSubmitAction(
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        clientId: String? = null,
        nativeSixpackclientid: String? = null
    )
}
