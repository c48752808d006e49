/*
 * Turns an event selection interaction into an effect<T> that forwards all sixteen fields to the
 * injected OnSellEventSelectionInteractAction when it runs. Creating the effect calls nothing, so
 * it can be built ahead of time and run later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellEventSelectionInteractActionEffectService @Inject constructor(
	private val actionCallback: OnSellEventSelectionInteractAction
) {
	fun <T: Any> sellEventSelectionInteractEffect(
		countryCode: String? = null,
		currency: String? = null,
		eventId: Long? = null,
		itemType: TsmEnumSellEventSelectionItemType? = null,
		numSteps: Long? = null,
		pageType: TsmEnumSellEventSelectionPageType? = null,
		payoutType: TsmEnumSellEventSelectionPayoutType? = null,
		performerId: Long? = null,
		seats: String? = null,
		stepNumber: Long? = null,
		quantity: Long? = null,
		quantityOfEvents: Long? = null,
		splitType: String? = null,
		ticketGroupId: String? = null,
		totalResults: Long? = null,
		uiOrigin: TsmEnumSellEventSelectionUiOrigin? = null
	) = effect<T> {
		// Fields map one to one by name; named arguments keep each value on the right parameter
		// even if the order in this method or in the interface changes.
		actionCallback.onSellEventSelectionInteractAction(
			countryCode = countryCode,
			currency = currency,
			eventId = eventId,
			itemType = itemType,
			numSteps = numSteps,
			pageType = pageType,
			payoutType = payoutType,
			performerId = performerId,
			seats = seats,
			stepNumber = stepNumber,
			quantity = quantity,
			quantityOfEvents = quantityOfEvents,
			splitType = splitType,
			ticketGroupId = ticketGroupId,
			totalResults = totalResults,
			uiOrigin = uiOrigin
		)
	}
}
