/*
 * Returns RequestHelper's observable for the resendCode request, whatever pair it is given. The
 * pair's contents play no part in the result, and the returned stream carries Unit.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestHelper
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.ObservableSource

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x2(private val resendCode: Request<Unit>) : (Pair<String, Option<AuthUser>>) -> ObservableSource<Unit> {
    override fun invoke(ignored: Pair<String, Option<AuthUser>>): ObservableSource<Unit> =
        RequestHelper.toObservable(resendCode)
}
