package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserPasswordRequestResetErrorAction events.
 *
 * Use userPasswordRequestResetErrorEffect(email, errorCode, errorMessage) in a
 * reducer to call onUserPasswordRequestResetErrorAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserPasswordRequestResetErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserPasswordRequestResetErrorAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserPasswordRequestResetErrorAction with the provided payloads.
     *
     * @param email (UserEmail)
     * @param errorCode (ErrorCode)
     * @param errorMessage (ErrorMessage)
     *
     * @return An Oolong effect.
     */
    public fun <T> userPasswordRequestResetErrorEffect(
        email: String,
        errorCode: Long,
        errorMessage: String,
    ) = effect<T> {
        // Runs only when the effect is executed. The email, errorCode and errorMessage are
        // captured at creation and forwarded in that order, with no checks on empty strings or
        // code values.
        actionCallback.onUserPasswordRequestResetErrorAction(email, errorCode, errorMessage)
    }
}
