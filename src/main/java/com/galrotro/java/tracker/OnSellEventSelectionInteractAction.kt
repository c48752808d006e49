/*
 * Callback for an interaction on the sell event selection step, taking sixteen optional fields,
 * any of which may be null.
 */
package com.galrotro.java.tracker

interface OnSellEventSelectionInteractAction {
	/**
	 * Several parameters share type Long, so positional calls could swap them silently; named
	 * arguments keep them apart.
	 */
	fun onSellEventSelectionInteractAction(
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
	)
}
