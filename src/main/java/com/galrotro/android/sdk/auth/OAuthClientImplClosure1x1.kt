package com.galrotro.android.sdk.auth

import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts

/**
 * Keeps the open-account info of a refreshed user on the client, so the next [com.galrotro.domain.common.model.user.SgUser]
 * it reports carries the fresh accounts.
 */
internal class OAuthClientImplClosure1x1(
    private val client: OAuthClientImpl,
) : (Pair<AuthUser, SgUserAccounts>) -> Unit {
    override fun invoke(result: Pair<AuthUser, SgUserAccounts>) {
        val (_, sgUserAccounts) = result
        client.cachedSgUserAccounts = sgUserAccounts
    }
}
