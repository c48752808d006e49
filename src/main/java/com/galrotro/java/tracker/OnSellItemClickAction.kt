/*
 * Callback for a click on a sell item; itemType is the only required field, and the other nineteen
 * default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellItemClickAction {
	/**
	 * Prices are BigDecimal, so amounts such as 12.50 pass through without floating-point
	 * rounding; itemType has no default and must always be supplied.
	 */
	fun onSellItemClickAction(
		itemType: TsmEnumSellItemItemType,
		countryCode: String? = null,
		currency: String? = null,
		displayValue: TsmEnumSellItemDisplayValue? = null,
		eventId: Long? = null,
		listingId: String? = null,
		numSteps: Long? = null,
		pageType: TsmEnumSellItemPageType? = null,
		payoutType: TsmEnumSellItemPayoutType? = null,
		performerId: Long? = null,
		pricePerTicket: BigDecimal? = null,
		quantity: Long? = null,
		recommendedPrice: BigDecimal? = null,
		recommendedPriceMax: BigDecimal? = null,
		recommendedPriceMin: BigDecimal? = null,
		seatFeatureIds: String? = null,
		splitType: String? = null,
		stepNumber: Long? = null,
		ticketGroupId: String? = null,
		uiOrigin: TsmEnumSellItemUiOrigin? = null
	)
}
