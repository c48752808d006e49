/*
 * Wraps each nullable AuthUser, including null, in OnAuthorizationUpdate and hands it to dispatch.
 */
package com.galrotro.mytickets.presentation

import com.galrotro.domain.common.model.user.AuthUser

internal class MyTicketsEffectsObserveAuthorizationClosure1x1(
    private val dispatch: (Message.AuthorizedUserResult) -> Unit
) : suspend (AuthUser?) -> Unit {

    override suspend fun invoke(user: AuthUser?) {
        dispatch(Message.AuthorizedUserResult.OnAuthorizationUpdate(user))
    }
}
