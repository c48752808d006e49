/*
 * Wraps a call to the injected OnSellEventGroupInteractAction in an effect<T>, so the interaction
 * is reported only when the returned effect runs, not when this method is called.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellEventGroupInteractActionEffectService @Inject constructor(
	private val actionCallback: OnSellEventGroupInteractAction
) {
	fun <T: Any> sellEventGroupInteractEffect(
		itemType: TsmEnumSellEventGroupItemType? = null,
		pageType: TsmEnumSellEventGroupPageType? = null,
		performerId: Long? = null,
		row: String? = null,
		seats: String? = null,
		section: String? = null,
		totalEvents: BigDecimal? = null,
		uiOrigin: TsmEnumSellEventGroupUiOrigin? = null
	) = effect<T> {
		// Each argument is passed by name and unchanged, nulls included, so any field the caller
		// omits reaches the callback as null.
		actionCallback.onSellEventGroupInteractAction(
			itemType = itemType,
			pageType = pageType,
			performerId = performerId,
			row = row,
			seats = seats,
			section = section,
			totalEvents = totalEvents,
			uiOrigin = uiOrigin
		)
	}
}
