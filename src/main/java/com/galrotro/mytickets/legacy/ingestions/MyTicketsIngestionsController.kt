/*
 * Keeps the set of ingestion ids the user has dismissed and sends each dismissal to the server.
 * dismiss finds the item's DISMISS action, sends its URL through the API on the io scheduler
 * without using the result, and adds the id to a relay that starts empty and replays its latest
 * set to new subscribers. onReload disposes pending calls and resets the set to empty.
 */
package com.galrotro.mytickets.legacy.ingestions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.CrashReporter
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class MyTicketsIngestionsController(
    val coreGalroTroApi: CoreGalroTroApi,
    val crashReporter: CrashReporter
) {
    private val compositeDisposable = CompositeDisposable()

    private val removedIngestionIds: BehaviorRelay<Set<String>> = BehaviorRelay.createDefault(emptySet())

    fun removedIngestionIds(): Observable<Set<String>> {
        return removedIngestionIds
    }

    fun onReload() {
        compositeDisposable.clear()
        removedIngestionIds.accept(emptySet())
    }

    fun dismiss(data: MyTicketsBuzzfeedContentIngestion) {
        data.data.actions?.find { it.type == MyTicketsBuzzfeedContentIngestion.Data.Action.Type.DISMISS }?.let {
            // With no DISMISS action or no URL, no request is sent and no id is added.
            val dismissEndpoint = it.meta?.url ?: return@let
            // Fire-and-forget: the result of the dismiss call is not used
            compositeDisposable += coreGalroTroApi.dismissIngestion(dismissEndpoint)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { }
                )
            removedIngestionIds.value?.let {
                removedIngestionIds.accept(it + data.id)
            }
        }
    }
}
