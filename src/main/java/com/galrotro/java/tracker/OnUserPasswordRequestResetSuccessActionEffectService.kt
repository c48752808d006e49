package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * App Effect for OnUserPasswordRequestResetSuccessAction events.
 *
 * Use userPasswordRequestResetSuccessEffect(email) in a
 * reducer to call onUserPasswordRequestResetSuccessAction.
 *
 * @property actionCallback Implemented by the host application with calls to the respective SDK method.
 */
@Suppress("unused")
public class OnUserPasswordRequestResetSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserPasswordRequestResetSuccessAction,
) {
    /**
     * Returns a side effect that, when run, will call onUserPasswordRequestResetSuccessAction with the provided payloads.
     *
     * @param email (UserEmail)
     *
     * @return An Oolong effect.
     */
    public fun <T> userPasswordRequestResetSuccessEffect(
        email: String,
    ) = effect<T> {
        // The email is captured when the effect is built and passed on only when it runs. An empty
        // string is forwarded as is, since no check is made here.
        actionCallback.onUserPasswordRequestResetSuccessAction(email)
    }
}
