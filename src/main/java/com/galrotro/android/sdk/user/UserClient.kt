/*
 * Declares user operations: getUser may return null, while the phone-number update, verification
 * and code-resend calls are marked for worker threads, and the first two return an SgUser.
 */
package com.galrotro.android.sdk.user

import androidx.annotation.WorkerThread
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.SgUser

public interface UserClient {
    public fun getUser(): SgUser?

    @WorkerThread
    public fun updatePhoneNumber(phoneNumber: String): SgUser

    @WorkerThread
    public fun verifyUserPhone(phoneNumber: String, verificationCode: ProtectedString): SgUser

    @WorkerThread
    public fun resendVerificationCode(phoneNumber: String)
}
