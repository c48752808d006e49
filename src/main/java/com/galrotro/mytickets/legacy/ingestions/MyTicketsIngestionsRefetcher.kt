/*
 * Chains the active flag, the feed controller's outputs and a timer. Only while the flag is true
 * is each output checked. An output that has finished loading but still holds an unfinished
 * ingestion starts a timer, and the timer's tick asks the controller for an automatic reload.
 */
package com.galrotro.mytickets.legacy.ingestions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.isLoading
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.walkDownContent
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * While active, reloads the My Tickets feed automatically whenever the shown feed still holds an
 * ingestion that is pending or processing, so its card catches up once the ingestion finishes.
 * A new feed output restarts the wait; going inactive drops it.
 */
class MyTicketsIngestionsRefetcher(
    private val buzzfeedController: MyTicketsBuzzfeedController
) {
    /**
     * Starts false, so no output is watched until setIsActive(true) is called.
     */
    private val activeRelay = BehaviorRelay.createDefault(false)

    init {
        // A repeated true does not subscribe to the outputs again or restart a pending timer.
        activeRelay
            .distinctUntilChanged()
            .switchMap { active ->
                if (active) {
                    buzzfeedController.output
                        .switchMap { output ->
                            if (!output.isLoading() && output.hasUnfinishedIngestion()) {
                                Observable.timer(REFETCH_DELAY_SECONDS, TimeUnit.SECONDS)
                            } else {
                                Observable.empty()
                            }
                        }
                } else {
                    // Going inactive switches to an empty source, which disposes any pending
                    // timer.
                    Observable.empty()
                }
            }
            .subscribe {
                buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
            }
    }

    fun setIsActive(isActive: Boolean) {
        activeRelay.accept(isActive)
    }

    private fun BuzzfeedOutput<*, *>.hasUnfinishedIngestion(): Boolean {
        // The walk does not stop at the first match. Any status other than PENDING or PROCESSING
        // counts as finished.
        var unfinished = false
        walkDownContent { content ->
            if (content is MyTicketsBuzzfeedContentIngestion) {
                val status = content.data.status
                if (status == MyTicketsBuzzfeedContentIngestion.Data.Status.PENDING ||
                    status == MyTicketsBuzzfeedContentIngestion.Data.Status.PROCESSING
                ) {
                    unfinished = true
                }
            }
        }
        return unfinished
    }

    private companion object {
        const val REFETCH_DELAY_SECONDS = 10L
    }
}
