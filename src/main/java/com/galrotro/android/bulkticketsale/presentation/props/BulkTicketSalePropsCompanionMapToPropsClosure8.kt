package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Scoped propCreator listener that dispatches events of [TsmEnumSellPreferencePageType] to the main dispatcher
 */
internal class BulkTicketSalePropsCompanionMapToPropsClosure8(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (TsmEnumSellPreferencePageType) -> Unit {
    /**
     * Each call dispatches exactly one message, wrapping the given page type as the section the
     * user left.
     */
    override fun invoke(type: TsmEnumSellPreferencePageType) {
        dispatch(BulkTicketSaleMessage.Preferences.OnUserExitedPreferenceSection(type))
    }
}
