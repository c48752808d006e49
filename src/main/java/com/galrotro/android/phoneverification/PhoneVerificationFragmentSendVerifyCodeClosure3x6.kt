/*
 * Runs resendCode as an observable and maps each Unit it emits to the given user. This way the
 * same AuthUser comes out after the resend step.
 */
package com.galrotro.android.phoneverification

import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestHelper
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.ObservableSource

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x6(private val resendCode: Request<Unit>) : (AuthUser) -> ObservableSource<AuthUser> {
    override fun invoke(user: AuthUser): ObservableSource<AuthUser> =
        RequestHelper.toObservable(resendCode).map { user }
}
