package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Keeps only the id of the signed-in user.
 */
internal object EventTicketsPresenterImplObserveUserIdClosure : (Option<AuthUser>) -> Option<Int> {
    override fun invoke(user: Option<AuthUser>): Option<Int> = user.map { it.id }
}
