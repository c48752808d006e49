/*
 * Formatting uses requireContext, which throws if the fragment is not attached, and nothing is
 * shown when textPhone is null.
 */
package com.galrotro.android.phoneverification

import com.galrotro.android.common.PhoneNumbers

/**
 * Displays the given phone number on screen.
 */
internal class PhoneVerificationFragmentOnAfterCreateViewOnInflatedClosure3x1(
    private val fragment: PhoneVerificationFragment
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        fragment.textPhone?.text = PhoneNumbers.formatPhoneNumberForDisplay(
            fragment.requireContext(),
            phoneNumber
        )
    }
}
