/*
 * The state of a payout method entry: not started yet, finished with a PayoutMethod, or canceled.
 */
package com.galrotro.android.sdk.payout

import com.galrotro.domain.common.model.payouts.PayoutMethod

sealed class PayoutMethodInputStatus {
    object Uninitialized : PayoutMethodInputStatus()
    class Complete(val payoutMethod: PayoutMethod) : PayoutMethodInputStatus()
    object Canceled : PayoutMethodInputStatus()
}
