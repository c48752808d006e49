package com.galrotro.java.tracker

/**
 * Callback for a recoupment selection; hasRecoupmentMethod is required, and the token and origin
 * may be null.
 */
public interface OnUserRecoupmentSelectAction {
    /**
     * The effect should call this method when user selects actions
     */
    public fun onUserRecoupmentSelectAction(
        hasRecoupmentMethod: Boolean,
        paymentMethodToken: String? = null,
        uiOrigin: TsmEnumUserRecoupmentUiOrigin? = null
    )

}
