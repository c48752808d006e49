package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.java.tracker.TsmEnumSellItemItemType

/**
 * Scoped propCreator listener that dispatches events of [TsmEnumSellItemItemType] to the main dispatcher
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure7(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (TsmEnumSellItemItemType) -> Unit {
    /**
     * Each call dispatches exactly one message, wrapping the given item type as the section the
     * user navigated to.
     */
    override fun invoke(type: TsmEnumSellItemItemType) {
        dispatch(BulkTicketSaleMessage.Preferences.OnUserNavigatedToPreferenceSection(type))
    }
}
