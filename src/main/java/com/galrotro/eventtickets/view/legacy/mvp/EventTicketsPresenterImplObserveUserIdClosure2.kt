package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option

/**
 * Widens the user id to the Long the view model holds.
 */
internal object EventTicketsPresenterImplObserveUserIdClosure2 : (Option<Int>) -> Option<Long> {
    override fun invoke(userId: Option<Int>): Option<Long> = userId.map { it.toLong() }
}
