/*
 * A user counts as complete only with a first and last name, a verified phone and a verified
 * email. The checks run left to right and stop at the first failure.
 */
@file:JvmName("AuthUserUtils")

package com.galrotro.android.utilities

import android.text.TextUtils
import com.galrotro.domain.common.model.user.AuthUser

public fun AuthUser.isAccountComplete(): Boolean {
    return hasFirstAndLastName() && hasVerifiedPhone() && hasVerifiedEmail()
}

public fun AuthUser.hasFirstAndLastName(): Boolean {
    return !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)
}

public fun AuthUser.hasVerifiedPhone(): Boolean {
    // The empty check runs first, so a null or blank number fails without calling UserUtils.
    return !TextUtils.isEmpty(phoneNumber) && UserUtils.isVerifiedPhone(this, phoneNumber)
}

public fun AuthUser.hasVerifiedEmail(): Boolean {
    return !TextUtils.isEmpty(email) && UserUtils.isVerifiedEmail(this, email)
}
