package com.galrotro.android.common

import android.telephony.PhoneNumberUtils
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlin.jvm.JvmStatic

object AuthUsers {
    // @JvmStatic lets Java call this as a static method taking the user
    @JvmStatic
    val AuthUser.userPhoneNumber: String?
        get() {
            // prefer the first verified phone, falling back to the user's phone number
            val firstVerifiedPhone = verifiedContactMethods?.verifiedPhones?.firstOrNull()
            // The user's phone number is used only when there is no verified phone and it is
            // non-empty; otherwise the verified phone, possibly null, is returned.
            val selectedPhoneNumber =
                if (firstVerifiedPhone.isNullOrEmpty() && phoneNumber.isNotNullOrEmpty()) phoneNumber
                else firstVerifiedPhone

            // clean up the returned user phone number
            return PhoneNumberUtils.stripSeparators(selectedPhoneNumber)
        }
}
