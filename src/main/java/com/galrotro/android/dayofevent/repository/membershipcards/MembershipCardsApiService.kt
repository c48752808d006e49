/*
 * Adapts the core API to the shared day-of-event fetch contract for membership cards: response
 * asks the API by event id and ignores refreshCount.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.api.core.DayOfEventApi
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import io.reactivex.Single
import javax.inject.Inject

class MembershipCardsApiService @Inject constructor(
    val api: CoreGalroTroApi
) : DayOfEventApi<MembershipCardsResponse> {

    override fun response(eventId: String, refreshCount: Long?): Single<MembershipCardsResponse> {
        return api.membershipCard(id = eventId)
    }
}
