package com.galrotro.android.dayofevent.repository.eventtickets

import android.net.Uri
import com.galrotro.android.rx.Request
import io.reactivex.Observable

/**
 * Resolves the URI for a pass and keeps the latest one until it is consumed.
 */
interface GooglePayPassesRepository {

    /**
     * Takes the API url as given and emits the matching pass URI.
     */
    fun getGooglePayPassUri(
        apiUrl: String
    ): Observable<Uri>

    /**
     * Only meant to be consumed ones, to avoid resending the same event after activity gets recreated.
     */
    fun passesUri(): Observable<Request<Uri>>

    /**
     * Deletes cached uri
     */
    fun consumeCachedPass()
}
