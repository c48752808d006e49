/*
 * Contract for reporting an interaction with a sell event group. All eight parameters are nullable
 * and default to null, and totalEvents is passed as a BigDecimal.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/** User interacts with a sell event group */
interface OnSellEventGroupInteractAction {
    fun onSellEventGroupInteractAction(
        itemType: TsmEnumSellEventGroupItemType? = null,
        pageType: TsmEnumSellEventGroupPageType? = null,
        performerId: Long? = null,
        row: String? = null,
        seats: String? = null,
        section: String? = null,
        totalEvents: BigDecimal? = null,
        uiOrigin: TsmEnumSellEventGroupUiOrigin? = null,
    )
}
