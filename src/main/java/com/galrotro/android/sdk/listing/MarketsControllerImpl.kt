/*
 * Wraps the markets API call in a request that runs on the API scheduler and delivers on the main
 * scheduler, handed out through one RequestHolder. The first getHolder call starts the request;
 * request() reruns it whenever called.
 */
package com.galrotro.android.sdk.listing

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestHolder
import com.galrotro.android.rx.RequestImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.api.model.markets.LegacyMarket

import io.reactivex.Single

import javax.inject.Inject

internal class MarketsControllerImpl @Inject constructor(
    coreGalroTroApi: CoreGalroTroApi,
    rxSchedulerFactory: RxSchedulerFactory2
) : MarketsController {
    companion object {
        val TAG: String = MarketsController::class.java.simpleName
    }

    private val request: Request<List<LegacyMarket>>
    private val requestHolder: RequestHolder<List<LegacyMarket>>
    /**
     * Set by the first getHolder call so later calls return the holder without starting another
     * request.
     */
    private var hasMadeInitialRequest: Boolean = false

    init {
        // Single.defer makes each execution issue a fresh API call, and the map keeps only the
        // markets list from the response.
        val single = Single.defer { coreGalroTroApi.markets(true, false, true).map { it.markets } }
        this.request = RequestImpl(single, rxSchedulerFactory.api(), rxSchedulerFactory.main())
        this.requestHolder = RequestHolder(request)
    }

    override fun getHolder(): RequestHolder<List<LegacyMarket>> {
        // the first access to the holder triggers the initial request
        if (!hasMadeInitialRequest) {
            request()
            hasMadeInitialRequest = true
        }

        return requestHolder
    }

    override fun request() {
        request.execute()
    }
}
