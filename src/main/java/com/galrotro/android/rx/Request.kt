/*
 * A request exposes its result, errors and state as separate Observables, is started by execute
 * and is checked with hasResult.
 */
package com.galrotro.android.rx

import com.galrotro.api.model.request.RequestState
import io.reactivex.Observable

@Deprecated(message = "Prefer using a repository pattern with something like Async than modeling a Call this way")
interface Request<T> {
    fun result(): Observable<T>
    fun errors(): Observable<Throwable>
    fun requestState(): Observable<RequestState>
    fun execute()

    fun hasResult(): Boolean
}
