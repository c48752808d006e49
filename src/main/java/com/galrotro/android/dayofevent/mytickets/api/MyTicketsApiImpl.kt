/*
 * Bridges the suspending my tickets request into an RxJava Single for callers that ask for a page
 * by URL.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

class MyTicketsApiImpl(
    private val api: MyTicketsApiService,
) : MyTicketsBuzzfeedApi {
    override fun getResponse(
        input: MyTicketsBuzzfeedInput,
        url: String,
        userInitiatedRefresh: Boolean,
        fromAccountLinking: Boolean
    ): Single<MyTicketsBuzzfeedResponse> {
        // rxSingle starts the suspend call only when the Single is subscribed, and an exception
        // thrown by the call reaches subscribers as onError.
        return rxSingle {
            api.myTickets(
                url = url,
                userInitiatedRefresh = userInitiatedRefresh,
                fromAccountLinking = fromAccountLinking
            )
        }
    }
}
