package com.galrotro.android.sdk.payout.utilities

import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodViewData
import com.galrotro.domain.common.model.sales.LegacyPrelistInfo

/**
 * @return [Pair] of ([PayoutMethodViewData], [PayoutMethod]) indicating
 * which payout is eligible to be preselected for payment
 */
internal fun LegacyPrelistInfo.findEligiblePayout(): Pair<PayoutMethodViewData?, PayoutMethod?> {
    // try to find payout from preferred id
    val preferredPayout = payoutMethods?.find { it.id == this.payoutMethodId }
    // A match on the preferred id wins even when no view data fits its funding type. In that case
    // the view half is null and the payout is still returned.
    if (preferredPayout != null) {
        // Views with the UNKNOWN type are never matched to the preferred payout.
        return payoutMethodViewData?.find { view ->
            view.type != PayoutMethodFundingType.UNKNOWN && view.type == preferredPayout.funding.type
        } to preferredPayout
    }

    // try to find payout from available payout view data
    val eligibleViewFundingType = payoutMethodViewData?.map { it.type } ?: emptyList()
    // Fallback: take the first payout method, in list order, whose funding type appears in any
    // view data. Unlike the branch above, UNKNOWN is not excluded here.
    val eligiblePayout = payoutMethods?.find { payoutMethod ->
        eligibleViewFundingType.contains(payoutMethod.funding.type)
    }

    return if (eligiblePayout != null) {
        val eligibleView = payoutMethodViewData?.find { view ->
            view.type == eligiblePayout.funding.type
        }
        eligibleView to eligiblePayout
    } else {
        // Nothing is preselected when both lists are null or empty, or when no funding types
        // overlap.
        null to null
    }
}
