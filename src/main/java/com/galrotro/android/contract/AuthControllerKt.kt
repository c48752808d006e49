/*
 * Adds a helper that fetches AuthController's token and user together; JvmName makes Java see it
 * as AuthControllerKt.
 */
@file:JvmName("AuthControllerKt")

package com.galrotro.android.contract

import arrow.core.Option
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kotlin.Pair

/**
 * Project functions for [AuthController]
 */
fun AuthController.authTokenAndUser(): Single<Pair<Option<AccessToken>, Option<AuthUser>>> {
    // zip waits for both Singles and emits one Pair; if either fails, the result fails.
    return Singles.zip(accessToken(), authUser())
}
