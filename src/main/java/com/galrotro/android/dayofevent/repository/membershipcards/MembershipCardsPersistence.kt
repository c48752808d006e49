package com.galrotro.android.dayofevent.repository.membershipcards

import com.galrotro.android.dayofevent.repository.shared.DayOfEventPersistence
import com.galrotro.domain.common.model.membership.MembershipCardsResponse

/**
 * Membership card responses kept on disk, keyed by their cache key.
 */
interface MembershipCardsPersistence : DayOfEventPersistence<MembershipCardsResponse>
