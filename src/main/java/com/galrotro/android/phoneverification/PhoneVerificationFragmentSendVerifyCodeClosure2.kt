/*
 * Joins a phone number and an optional AuthUser into one Pair, number first, so later steps
 * receive both values together.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.domain.common.model.user.AuthUser

internal object PhoneVerificationFragmentSendVerifyCodeClosure2 : (String, Option<AuthUser>) -> Pair<String, Option<AuthUser>> {
    override fun invoke(
        phoneNumber: String,
        user: Option<AuthUser>
    ): Pair<String, Option<AuthUser>> = phoneNumber to user
}
