/*
 * Callback for a sell event group show; every field defaults to null, so implementers must handle
 * any subset.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellEventGroupShowAction {
	fun onSellEventGroupShowAction(
		pageType: TsmEnumSellEventGroupPageType? = null,
		performerId: Long? = null,
		row: String? = null,
		seats: String? = null,
		section: String? = null,
		totalEvents: BigDecimal? = null,
		uiOrigin: TsmEnumSellEventGroupUiOrigin? = null
	)
}
