/*
 * Declares the account operations: profile, email and phone updates with their verification steps,
 * password change and reset, and profile image upload. Most results come back as a Request, but
 * verifyEmail gives a bare Single.
 */
package com.galrotro.android.users

import com.galrotro.android.rx.Request
import com.galrotro.api.model.response.UserAuthResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import java.io.File

interface AccountRepository {

    fun updateAccount(updateAccountParams: UpdateAccountParams): Request<AuthUser>

    fun updateEmail(email: String?, password: ProtectedString?): Request<AuthUser>

    fun resendVerifyEmail(email: String): Request<Unit>

    /**
     * Returns a plain Single rather than a Request; in AccountRepositoryImpl no schedulers are
     * applied to it.
     */
    fun verifyEmail(email: String, timestamp: String, signature: ProtectedString): Single<AuthUser>

    fun updatePhone(phoneNumber: String): Request<AuthUser>

    fun resendVerifyPhone(phoneNumber: String): Request<Unit>

    fun verifyPhone(phoneNumber: String, code: ProtectedString): Request<AuthUser>

    fun changePassword(
        email: String?,
        oldPassword: ProtectedString?,
        newPassword: ProtectedString?
    ): Request<UserAuthResponse>

    /**
     * Emits Unit only to signal that the reset request finished.
     */
    fun resetPassword(email: String?): Request<Unit>

    fun changePasswordReset(
        recoveryCode: ProtectedString?,
        newPassword: ProtectedString?
    ): Request<UserAuthResponse>

    fun uploadProfileImage(profileImage: File?): Request<AuthUser>

}
