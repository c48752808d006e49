/*
 * Turns a Request into an Observable with one outcome: it executes the request, then races the
 * first result against the first error, which is re-emitted as onError.
 */
package com.galrotro.android.rx

import io.reactivex.Observable

@Deprecated(message = "deprecated because {@link Request} is deprecated. Replace Request with the Repository pattern")
object RequestHelper {
    fun <T> toObservable(request: Request<T>): Observable<T> {
        request.execute()
        val success: Observable<T> = request.result()
            .take(1)
        val error: Observable<T> = request.errors()
            .take(1)
            .flatMap { Observable.error<T>(it) }
        return success.ambWith(error)
    }
}
