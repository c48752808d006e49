/*
 * Predicate that is true only for a non-empty number; the parameter is non-null, so only emptiness
 * is tested.
 */
package com.galrotro.android.phoneverification

import com.galrotro.kotlin.extensions.isNotNullOrEmpty

internal object PhoneVerificationFragmentSendVerifyCodeClosure : (String) -> Boolean {
    override fun invoke(phoneNumber: String): Boolean = phoneNumber.isNotNullOrEmpty()
}
