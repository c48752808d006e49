/*
 * Writes the number half of the pair into textPhone as its text. The call is skipped when
 * textPhone is null, and the user half is never read.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.domain.common.model.user.AuthUser

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x1(
    private val fragment: PhoneVerificationFragment
) : (Pair<String, Option<AuthUser>>) -> Unit {
    override fun invoke(phoneNumberUser: Pair<String, Option<AuthUser>>) {
        fragment.textPhone?.setText(phoneNumberUser.first)
    }
}
