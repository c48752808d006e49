/*
 * Returns RequestHelper's observable for the updateAccount request, regardless of the pair passed
 * in. The stream therefore changes from number/user pairs to the AuthUser values that request
 * produces.
 */
package com.galrotro.android.phoneverification

import arrow.core.Option
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestHelper
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.ObservableSource

internal class PhoneVerificationFragmentSendVerifyCodeClosure3x5(private val updateAccount: Request<AuthUser>) : (Pair<String, Option<AuthUser>>) -> ObservableSource<AuthUser> {
    override fun invoke(ignored: Pair<String, Option<AuthUser>>): ObservableSource<AuthUser> =
        RequestHelper.toObservable(updateAccount)
}
