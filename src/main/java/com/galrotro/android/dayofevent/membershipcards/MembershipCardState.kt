/*
 * Holds screen state for one membership card: its id, optional pointer data, and an asynchronously
 * loaded response that starts out uninitialized.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.presentation.Async

data class MembershipCardState(
    val membershipCardId: String?,
    val membershipCardPointerData: MyTicketsCard? = null,
    val membershipCard: Async<MembershipCardsResponse, Throwable> = Async.Uninitialized
)
