/*
 * Connectivity contract: one-shot NetworkStatus Singles, a NetworkStatus update stream, and a
 * variant whose limit is a count plus a TimeUnit.
 */
package com.galrotro.android.contract

import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

interface NetworkStatusService {

    fun currentStatus(): Single<NetworkStatus>
    fun statusUpdates(): Observable<NetworkStatus>
    fun connected(): Single<NetworkStatus>
    fun connectedWithTimeout(timeout: Long, timeUnit: TimeUnit): Single<NetworkStatus>
}
