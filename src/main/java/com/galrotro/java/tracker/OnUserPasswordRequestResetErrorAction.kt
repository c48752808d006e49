package com.galrotro.java.tracker

/**
 * App Action for OnUserPasswordRequestResetErrorAction events.
 *
 * This is used to call an SDK method
 * implemented by the host application.
 */
public interface OnUserPasswordRequestResetErrorAction {
    /**
     * Triggered when an error occurs with the user's password reset request attempt.
     *
     * @param email (UserEmail)
     * @param errorCode (ErrorCode)
     * @param errorMessage (ErrorMessage)
     */
    public fun onUserPasswordRequestResetErrorAction(
        email: String,
        errorCode: Long,
        errorMessage: String,
    )
}
