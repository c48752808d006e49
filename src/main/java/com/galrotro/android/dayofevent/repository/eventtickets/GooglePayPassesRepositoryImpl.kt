/*
 * Builds a request that turns the passes API response into a parsed Uri, starts it, and publishes
 * it through a relay so subscribers of passesUri() share the same request object.
 * getGooglePayPassUri returns the caller's own observable of that request. consumeCachedPass
 * overwrites the cached value with an empty Option, which passesUri filters out, so new
 * subscribers see nothing until the next request.
 */
package com.galrotro.android.dayofevent.repository.eventtickets

import android.net.Uri
import arrow.core.Option
import arrow.core.toOption
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.rx.Request
import com.galrotro.android.rx.RequestImpl
import com.galrotro.android.rx.asObservable
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import io.reactivex.Observable
import io.reactivex.Single

class GooglePayPassesRepositoryImpl(
    val api: GooglePayPassesApi,
    val rxSchedulerFactory2: RxSchedulerFactory2,
) : GooglePayPassesRepository {

    /**
     * BehaviorRelay replays only the latest value to each new subscriber, and an empty Option
     * serves as the cleared state.
     */
    private val googlePayPassesRequest: BehaviorRelay<Option<Request<Uri>>> = BehaviorRelay.create()

    override fun getGooglePayPassUri(apiUrl: String): Observable<Uri> {
        return api.googlePayPasses(apiUrl).makeRequest()
    }

    private fun Single<GooglePayPassesResponse>.makeRequest(): Observable<Uri> {
        val request = RequestImpl(
            map { it.multiUrl }
                .map { Uri.parse(it) },
            rxSchedulerFactory2.api(),
            rxSchedulerFactory2.main()
        )
        // Cache the request so passesUri() subscribers receive it
        googlePayPassesRequest.accept(request.toOption())
        // execute() runs here, before the caller subscribes to the returned observable.
        request.execute()
        return request.asObservable()
    }

    /**
     * The filter drops the empty marker, so the !! below cannot hit a null.
     */
    override fun passesUri(): Observable<Request<Uri>> = googlePayPassesRequest
        .filter { it.isDefined() }
        .map { it.orNull()!! }

    override fun consumeCachedPass() {
        googlePayPassesRequest.accept(Option.empty())
    }
}
