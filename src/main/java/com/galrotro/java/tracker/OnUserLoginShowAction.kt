package com.galrotro.java.tracker

public interface OnUserLoginShowAction {
    /**
     * Visibility of user login view
     */
    public fun onUserLoginShowAction(uiOrigin: TsmEnumUserLoginUiOrigin? = null, eventId: kotlin.Long? = null)
}
