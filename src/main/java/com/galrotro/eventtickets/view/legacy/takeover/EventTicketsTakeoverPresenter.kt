/*
 * On start, takes the first stored tickets value, scans its content via walkDown for event-ticket
 * pointers whose takeover window spans now, and tells the view to open the tickets activity with
 * the last such pointer. hasChecked limits this to one attempt, and only when shouldCheck is true.
 */
package com.galrotro.eventtickets.view.legacy.takeover

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.walkDown
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import io.reactivex.Maybe
import java.util.Date

class EventTicketsTakeoverPresenter(
    private val shouldCheck: Boolean,
    private val myTicketsRepository: MyTicketsRepository,
    rxSchedulerFactory: RxSchedulerFactory2
) : BasePresenter<EventTicketsTakeoverUIView>(rxSchedulerFactory.main()) {

    /**
     * Set before the asynchronous lookup, so later start calls skip it even if the lookup fails or
     * finds nothing.
     */
    var hasChecked = false

    override fun start() {
        super.start()

        if (!hasChecked && shouldCheck) {
            hasChecked = true
            myTicketsRepository.getStored().firstElement().flatMap {
                // Returning null makes this Maybe complete empty, so the success handler runs only
                // when a pointer was found.
                Maybe.fromCallable {
                    var results: MyTicketsBuzzfeedContentEventTicketsPointer? = null
                    it.walkDown {
                        it.data.data.content.forEach {
                            if (it is MyTicketsBuzzfeedContentEventTicketsPointer) {
                                val now = Date()
                                // A missing schedule or bound gives null, which the == true checks
                                // reject; both bounds are exclusive of now.
                                val startDate = it.data.schedule?.takeoverStartUtc
                                val endDate = it.data.schedule?.takeoverEndUtc
                                // Keep the last pointer whose takeover window contains the current time
                                if (startDate?.before(now) == true && endDate?.after(now) == true) {
                                    results = it
                                }
                            }
                        }
                    }
                    results
                }
            }.subscribe({ data ->
                sendToView {
                    this@EventTicketsTakeoverPresenter.getView()?.startEventTicketsActivity(data!!)
                }
            }, {
                // A failed lookup skips the takeover.
            })
        }
    }
}
