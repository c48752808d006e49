/*
 * Maps a possibly null news publishing failure to OnDismissed, so the same message follows whether
 * publishing failed or succeeded.
 */
package com.galrotro.parties.presentation

import com.galrotro.news.core.failure.NewsPublishingFailureDomain

internal object PartiesOverviewEffectsPublishCancelPartySuccessClosure :
    (NewsPublishingFailureDomain?) -> PartiesOverviewMessage {
    override fun invoke(failure: NewsPublishingFailureDomain?): PartiesOverviewMessage {
        return PartiesOverviewMessage.OnDismissed
    }
}
