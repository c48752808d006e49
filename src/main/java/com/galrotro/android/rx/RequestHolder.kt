/*
 * Wraps a Request and reads its three streams once, at construction, so the properties keep
 * returning those same Observables, while hasResult asks the request on each call.
 */
package com.galrotro.android.rx

import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable

@Deprecated(message = "deprecated because {@link Request} is deprecated. Replace Request with the Repository pattern")
class RequestHolder<T>(
    private val request: Request<T>,
) {
    val result: Observable<T> = request.result()
    val errors: Observable<Throwable> = request.errors()
    val requestState: Observable<RequestState> = request.requestState()

    fun hasResult(): Boolean {
        return request.hasResult()
    }
}
