package com.galrotro.java.tracker

/**
 * App Action for OnUserPasswordRequestResetSuccessAction events.
 *
 * This is used to call an SDK method
 * implemented by the host application.
 */
public interface OnUserPasswordRequestResetSuccessAction {
    /**
     * Triggered when a user successfully submits a password reset request.
     *
     * @param email (UserEmail)
     */
    public fun onUserPasswordRequestResetSuccessAction(
        email: String,
    )
}
