/*
 * Models payout-method loading as one of four states; Success defaults to an empty Option, so it
 * can be built without a list.
 */
package com.galrotro.android.dayofevent.transfer

import arrow.core.Option
import com.galrotro.domain.common.model.payouts.PayoutMethod

sealed class PayoutMethodState {
  object None : PayoutMethodState()
  object Loading : PayoutMethodState()

  data class Success(val payoutMethod: Option<List<PayoutMethod>> = Option.empty()) : PayoutMethodState()
  data class Error(val throwable: Throwable) : PayoutMethodState()
}
