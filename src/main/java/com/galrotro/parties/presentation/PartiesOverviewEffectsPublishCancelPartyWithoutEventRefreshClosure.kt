/*
 * Ignores the possibly null publishing failure and always yields OnDismissed, giving one outcome
 * for both failed and successful publishing.
 */
package com.galrotro.parties.presentation

import com.galrotro.news.core.failure.NewsPublishingFailureDomain

internal object PartiesOverviewEffectsPublishCancelPartyWithoutEventRefreshClosure :
    (NewsPublishingFailureDomain?) -> PartiesOverviewMessage {
    override fun invoke(failure: NewsPublishingFailureDomain?): PartiesOverviewMessage {
        return PartiesOverviewMessage.OnDismissed
    }
}
