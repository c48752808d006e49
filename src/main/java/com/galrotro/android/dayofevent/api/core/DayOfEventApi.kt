/*
 * Fetches one event's response by id as an Rx Single, optionally passing a refresh count.
 */
package com.galrotro.android.dayofevent.api.core

import io.reactivex.Single

interface DayOfEventApi<Response> {
    fun response(
        eventId: String,
        refreshCount: Long? = null
    ): Single<Response>
}
