/*
 * Contract for opening event information; it needs the event, its hidden flag, primary link and
 * promotions.
 */
package com.galrotro.contract.navigation

import com.galrotro.android.api.listings.model.ApiPrimaryLink
import com.galrotro.api.model.promotions.EventPromotions
import com.galrotro.domain.common.model.event.Event

interface EventInfoNavigable {
	fun navigateToEventInfo(
		event: Event,
		isHiddenEvent: Boolean,
		primaryLink: ApiPrimaryLink,
		eventPromotions: EventPromotions,
	)
}
