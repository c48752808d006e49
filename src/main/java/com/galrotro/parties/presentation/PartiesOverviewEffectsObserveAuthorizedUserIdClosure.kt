/*
 * Maps a possibly null authorized user to an update message holding the user's id as a Long, or
 * null when no user is present.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.user.AuthUser

internal object PartiesOverviewEffectsObserveAuthorizedUserIdClosure :
    (AuthUser?) -> PartiesOverviewMessage.OnAuthorizedUserUpdate {
    override fun invoke(user: AuthUser?): PartiesOverviewMessage.OnAuthorizedUserUpdate =
        PartiesOverviewMessage.OnAuthorizedUserUpdate(
            user?.id?.toLong(),
        )
}
