/*
 * Fetches payout methods from the API only after a connectivity check succeeds within ten seconds.
 * payoutMethodResponse gates the request on that check. payoutMethod builds on it, wraps the list
 * in an Option and pushes each result into a private relay. The input-status relay starts at
 * Uninitialized and is set by callers.
 */
package com.galrotro.android.sdk.payout

import arrow.core.Option
import arrow.core.toOption
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatus
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class RxPayoutMethodStoreImpl(
    private val api: CoreGalroTroApi,
    private val network: NetworkStatusService,
    private val rxSchedulerFactory2: RxSchedulerFactory2
) : RxPayoutMethodStore {
    private val payoutMethodRelay: BehaviorRelay<Option<List<PayoutMethod>>> = BehaviorRelay.create()
    override val userBankPayoutMethodInputStatus: BehaviorRelay<PayoutMethodInputStatus> =
        BehaviorRelay.createDefault(PayoutMethodInputStatus.Uninitialized)

    override fun payoutMethodResponse(): Observable<PayoutMethodsResponse> {
        // The request is made only once the connectivity Single emits. If that Single errors, no
        // request is made and the error reaches the subscriber.
        return networkConnectedWithTimeout().toObservable()
            .observeOn(rxSchedulerFactory2.main())
            .flatMap { api.payoutMethods().toObservable() }
    }

    override fun payoutMethod(): Observable<Option<List<PayoutMethod>>> {
        return payoutMethodResponse()
            .map { it.payoutMethods.toOption() }
            .observeOn(rxSchedulerFactory2.main())
            .doOnNext { payoutMethodRelay.accept(it) }
    }

    private fun networkConnectedWithTimeout(): Single<NetworkStatus> {
        return network.connectedWithTimeout(10L, TimeUnit.SECONDS)
    }
}
