/*
 * Ignores its Unit input and returns the AuthUser held in the captured pair. If that Option is
 * empty, orNull gives null and the !! throws NullPointerException.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.domain.common.model.user.AuthUser

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x3(
    private val phoneNumberUser: Pair<String, Option<AuthUser>>
) : (Unit) -> AuthUser {
    override fun invoke(ignored: Unit): AuthUser = phoneNumberUser.second.orNull()!!
}
