/*
 * Maps the outcome of publishing a party-created news item to a message.
 */
package com.galrotro.parties.presentation

import com.galrotro.news.core.failure.NewsPublishingFailureDomain

internal object PartiesCreationEffectsPublishPartyCreatedSuccessfullyClosure :
    (NewsPublishingFailureDomain?) -> PartiesCreationMessage {
    /**
     * OnDismissed comes back whether the failure is null or not.
     */
    override fun invoke(failure: NewsPublishingFailureDomain?): PartiesCreationMessage {
        return PartiesCreationMessage.OnDismissed
    }
}
