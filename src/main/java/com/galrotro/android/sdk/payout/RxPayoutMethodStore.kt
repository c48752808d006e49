/*
 * Reactive payout-method store. It holds a relay with the bank entry status and offers streams
 * that fetch either the payout method list or the full response.
 */
package com.galrotro.android.sdk.payout

import arrow.core.Option
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import io.reactivex.Observable

interface RxPayoutMethodStore {
    val userBankPayoutMethodInputStatus: BehaviorRelay<PayoutMethodInputStatus>

    fun payoutMethod(): Observable<Option<List<PayoutMethod>>>
    fun payoutMethodResponse(): Observable<PayoutMethodsResponse>
}
