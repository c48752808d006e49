package com.galrotro.java.tracker

/**
 * Callback for a completed registration; only accountType is required, other fields default to
 * null.
 */
public interface OnUserRegisterSuccessAction {
    /**
     * User successfully registered
     *
     * @param accountType
     * @param email
     * @param uiOrigin
     * @param previousSgUuid
     */
    public fun onUserRegisterSuccessAction(accountType: TsmEnumUserRegisterAccountType,
        email: String? = null,
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        previousSgUuid: String? = null, 
        eventId: Long? = null)
}
