/*
 * Maps the chosen payout funding type onto the tracker's payout-method value and tracks a
 * selection event. The event is always tagged with the public-sale UI origin, whatever the funding
 * type.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodMethod
import com.galrotro.java.tracker.TsmEnumUserPayoutMethodUiOrigin
import com.galrotro.java.tracker.TsmUserPayoutMethodSelect
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackPayoutMethodSelection(
    fundingType: PayoutMethodFundingType
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    val method = when (fundingType) {
        // The when is used as a value and has no else branch, so every funding type must be mapped
        // here for the code to compile.
        PayoutMethodFundingType.BANK_ACCOUNT_LEGACY -> TsmEnumUserPayoutMethodMethod.BANK
        PayoutMethodFundingType.SRO_ACCOUNT_CREDIT -> TsmEnumUserPayoutMethodMethod.SRO_CREDIT
        PayoutMethodFundingType.BANK_ACCOUNT_US -> TsmEnumUserPayoutMethodMethod.US_BANK
        PayoutMethodFundingType.BANK_ACCOUNT_CA -> TsmEnumUserPayoutMethodMethod.CA_BANK
        // UNKNOWN is reported as BANK, the same value as BANK_ACCOUNT_LEGACY, so the two look
        // identical in the tracked data.
        PayoutMethodFundingType.UNKNOWN -> TsmEnumUserPayoutMethodMethod.BANK
    }
    tracker.track(
        TsmUserPayoutMethodSelect(method)
            .withUiOrigin(TsmEnumUserPayoutMethodUiOrigin.PUBLIC_SALE)
    )
}
