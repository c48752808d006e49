/*
 * Passes the payout-method stream from RxPayoutMethodStore straight through, so callers subscribe
 * to an Observable of an optional list without holding the store.
 */
package com.galrotro.android.dayofevent.transfer

import arrow.core.Option
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.domain.common.model.payouts.PayoutMethod
import io.reactivex.Observable

internal class PayoutMethodController(
  private val payoutMethodStore: RxPayoutMethodStore
) {

  fun payoutMethods(): Observable<Option<List<PayoutMethod>>> {
    return payoutMethodStore.payoutMethod()
  }
}
