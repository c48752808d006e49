/*
 * Collects the fragment's state flow. Each state is passed to render first. Analytics fire only
 * for a Success holding a MembershipCard.
 */
package com.galrotro.android.dayofevent.membershipcards

import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.java.tracker.TsmEnumUserTicketsCardDetailStyleType
import com.galrotro.java.tracker.TsmUserTicketsCardDetailShow
import com.galrotro.presentation.Async
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders each emitted state and tracks a card detail view once a membership card is loaded.
 */
internal class MembershipCardBottomSheetFragmentOnViewCreatedClosure1x1x1(
    private val fragment: MembershipCardBottomSheetFragment
) : FlowCollector<MembershipCardState> {
    override suspend fun emit(value: MembershipCardState) {
        fragment.render(value)

        // The event carries the card's id, performer id and domain slug; Unknown responses and
        // non-Success states are only rendered.
        when (val membershipCard = value.membershipCard) {
            is Async.Success -> when (val card = membershipCard.data) {
                is MembershipCardsResponse.MembershipCard -> fragment.analytics.track(
                    TsmUserTicketsCardDetailShow(
                        TsmEnumUserTicketsCardDetailStyleType.CARD_WITH_ADDITIONAL_NOTES,
                        card.id,
                        card.data.performerId,
                    ).withDomainSlug(card.data.domainSlug)
                )

                MembershipCardsResponse.Unknown -> Unit
            }
            else -> Unit
        }
    }
}
