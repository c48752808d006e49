/*
 * Maps a nullable AuthUser into an OnUserAuthorizationUpdate message, passing null through
 * unchanged.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.model.user.AuthUser

object TwoFactorVerificationPresentationInitClosure1x1 : (AuthUser?) -> Message {
    override fun invoke(user: AuthUser?): Message {
        return Message.OnUserAuthorizationUpdate(user)
    }
}
