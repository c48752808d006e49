/*
 * Repository contract for membership cards; it adds nothing to the generic DayOfEventRepository.
 */
package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.dayofevent.repository.shared.DayOfEventRepository
import com.galrotro.domain.common.model.membership.MembershipCardsResponse

interface MembershipCardsRepository : DayOfEventRepository<MembershipCardsResponse>
