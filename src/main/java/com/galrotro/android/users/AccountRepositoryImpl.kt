/*
 * Carries out account changes through CoreGalroTroApi, wrapping most results in a RequestImpl
 * built with the api and main schedulers from RxSchedulerFactory2; verifyEmail returns the API
 * Single as it is. Calls made for the signed-in user first read its id from AuthController.
 * updateAccount, updatePhone, verifyPhone and uploadProfileImage then pass the returned AuthUser
 * to AuthController.setUpdatedUser on success. Nullable parameters are forced with !!, so a null
 * argument throws NullPointerException, at call time except in uploadProfileImage.
 */
package com.galrotro.android.users

import android.webkit.MimeTypeMap
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.response.UserAuthResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class AccountRepositoryImpl @Inject constructor(
    private val api: CoreGalroTroApi,
    private val authController: AuthController,
    private val rxSchedulerFactory2: RxSchedulerFactory2
) : AccountRepository {

    override fun updateAccount(updateAccountParams: UpdateAccountParams): Request<AuthUser> {
        // The id comes from AuthController and a missing one is sent as 0; for example, an empty
        // id turns into updateAccount(0, params). The user returned on success is handed to
        // setUpdatedUser.
        val accountUpdate = authController.sgUserId()
            .flatMap { sgUserId ->
                api.updateAccount(sgUserId.orNull() ?: 0, updateAccountParams.build())
            }
            .doOnSuccess { authUser ->
                authController.setUpdatedUser(authUser)
            }
        return RequestImpl(accountUpdate, rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun updateEmail(email: String?, password: ProtectedString?): Request<AuthUser> {
        // A null email or password throws here, before any request exists; the returned user is
        // not passed to AuthController.
        return RequestImpl(api.updateEmail(email!!, password!!), rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun resendVerifyEmail(email: String): Request<Unit> {
        return RequestImpl(api.resendVerifyEmail(email), rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun verifyEmail(email: String, timestamp: String, signature: ProtectedString): Single<AuthUser> {
        // Returned with no schedulers and without storing the verified user.
        return api.verifyEmail(email, timestamp, signature)
    }

    override fun updatePhone(phoneNumber: String): Request<AuthUser> {
        // Goes through updateAccount, so the id lookup, the 0 fallback and setUpdatedUser all
        // apply here too.
        return updateAccount(UpdateAccountParams.create().setMobilePhone(phoneNumber))
    }

    override fun resendVerifyPhone(phoneNumber: String): Request<Unit> {
        return RequestImpl(api.resendVerifyPhone(phoneNumber), rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun verifyPhone(phoneNumber: String, code: ProtectedString): Request<AuthUser> {
        // Only the success path stores the user; on error AuthController is left unchanged.
        val verifyPhone = api.verifyPhone(phoneNumber, code)
            .doOnSuccess { authUser ->
                authController.setUpdatedUser(authUser)
            }
        return RequestImpl(verifyPhone, rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun changePassword(
        email: String?,
        oldPassword: ProtectedString?,
        newPassword: ProtectedString?
    ): Request<UserAuthResponse> {
        // All three arguments are forced non-null here; the UserAuthResponse goes back to the
        // caller and is not given to AuthController.
        return RequestImpl(
            api.changePassword(email!!, oldPassword!!, newPassword!!),
            rxSchedulerFactory2.api(),
            rxSchedulerFactory2.main()
        )
    }

    override fun resetPassword(email: String?): Request<Unit> {
        // The API call completes without a value; toSingleDefault turns that completion into one
        // Unit emission so it fits Request<Unit>.
        val reset = api.resetPassword(email!!)
            .toSingleDefault(Unit)
        return RequestImpl(reset, rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }

    override fun changePasswordReset(recoveryCode: ProtectedString?, newPassword: ProtectedString?): Request<UserAuthResponse> {
        // Both arguments are forced non-null at call time, and the UserAuthResponse is not stored
        // in AuthController.
        return RequestImpl(
            api.changePasswordReset(recoveryCode!!, newPassword!!),
            rxSchedulerFactory2.api(),
            rxSchedulerFactory2.main()
        )
    }

    override fun uploadProfileImage(profileImage: File?): Request<AuthUser> {
        // Unlike updateAccount, a missing user id goes on as null, not 0. The extension is taken
        // from the path, for example "jpg" for "/a/b.jpg"; the API takes no null file.
        val uploadProfilePhoto = authController.sgUserId()
            .flatMap { sgUserId ->
                api.uploadProfilePhoto(
                    sgUserId.orNull(),
                    profileImage!!,
                    MimeTypeMap.getFileExtensionFromUrl(profileImage?.absolutePath)
                )
            }
            .doOnSuccess { authUser ->
                authController.setUpdatedUser(authUser)
            }
        // Because the !! on profileImage sits inside flatMap, a null file fails the request only
        // after the user id arrives, not when this method is called.
        return RequestImpl(uploadProfilePhoto, rxSchedulerFactory2.api(), rxSchedulerFactory2.main())
    }
}
