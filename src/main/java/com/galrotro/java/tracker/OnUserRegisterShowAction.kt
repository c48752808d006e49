/*
 * This is the callback contract for a registration screen display, with an optional origin and
 * event id.
 */
package com.galrotro.java.tracker

interface OnUserRegisterShowAction {

    fun onUserRegisterShowAction(
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        eventId: Long? = null
    )
}
