/*
 * Defers an OnSellEventGroupShowAction call into an effect<T>; building the effect sends nothing,
 * and the callback fires only when the effect is run.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellEventGroupShowActionEffectService @Inject constructor(
	private val actionCallback: OnSellEventGroupShowAction
) {
	/**
	 * T only types the effect; the block produces no T value, so any message type fits.
	 */
	fun <T: Any> sellEventGroupShowEffect(
		pageType: TsmEnumSellEventGroupPageType? = null,
		performerId: Long? = null,
		row: String? = null,
		seats: String? = null,
		section: String? = null,
		totalEvents: BigDecimal? = null,
		uiOrigin: TsmEnumSellEventGroupUiOrigin? = null
	) = effect<T> {
		actionCallback.onSellEventGroupShowAction(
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
