/*
 * Failure news for the party overview screen, split into guest and host cases, each carrying the
 * event id and the restricted-API failure behind it.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

sealed interface PartiesOverviewNews : IdentifiedByNewsChannel {

  sealed interface Guest : PartiesOverviewNews {
    data class LeavePartyFailed(
      override val eventId: Long,
      val failure: GalroTroRestrictedApiFailureDomain,
    ) : Guest
  }

  sealed interface Host : PartiesOverviewNews {
    data class CancelPartyFailed(
      override val eventId: Long,
      val failure: GalroTroRestrictedApiFailureDomain,
    ) : Host
  }

  /**
   * Each case overrides this, so a consumer can tell which event a failure belongs to without
   * matching on the subtype.
   */
  val eventId: Long

  // All news of this screen share one channel, keyed by this interface's qualified name.
  override val newsChannelId: NewsChannelId
    get() = NewsChannelId(requireNotNull(PartiesOverviewNews::class.qualifiedName))
}
