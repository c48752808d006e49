/*
 * Maps the outcome of publishing a party-created news item after a failed ticket refresh to a
 * message.
 */
package com.galrotro.parties.presentation

import com.galrotro.news.core.failure.NewsPublishingFailureDomain

internal object PartiesCreationEffectsPublishPartyCreatedButEventTicketsRefreshFailedClosure :
    (NewsPublishingFailureDomain?) -> PartiesCreationMessage {
    /**
     * Both null and non-null failures give OnDismissed.
     */
    override fun invoke(failure: NewsPublishingFailureDomain?): PartiesCreationMessage {
        return PartiesCreationMessage.OnDismissed
    }
}
