/*
 * Passes the account-linking flag unchanged to the repository's initMyTickets; the injected Impl
 * adds no logic of its own beyond that one call.
 */
package com.galrotro.mytickets.core.logic

import com.galrotro.mytickets.core.repository.MyTicketsRepository

import javax.inject.Inject

interface InitMyTicketsLogic {
    suspend operator fun invoke(isFromAccountLinking: Boolean)

    class Impl @Inject constructor(
        val myTicketsRepository: MyTicketsRepository,
    ) : InitMyTicketsLogic {
        override suspend operator fun invoke(isFromAccountLinking: Boolean) {
            myTicketsRepository.initMyTickets(isFromAccountLinking)
        }
    }
}
