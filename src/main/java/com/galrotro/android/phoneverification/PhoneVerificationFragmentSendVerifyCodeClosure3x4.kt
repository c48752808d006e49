/*
 * Sets textPhone's text to the number from the pair, skipping the call when textPhone is null. The
 * Option<AuthUser> half is not used.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.domain.common.model.user.AuthUser

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x4(
    private val fragment: PhoneVerificationFragment
) : (Pair<String, Option<AuthUser>>) -> Unit {
    override fun invoke(phoneNumberUser: Pair<String, Option<AuthUser>>) {
        fragment.textPhone?.setText(phoneNumberUser.first)
    }
}
