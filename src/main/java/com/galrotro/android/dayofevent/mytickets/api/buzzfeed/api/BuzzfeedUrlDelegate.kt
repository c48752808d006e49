package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * A null or empty next URL means paging is over; callers treat both the same and stop requesting
 * more.
 */
interface BuzzfeedUrlDelegate<Input : Any> {
    /**
     * Return the root URL for the list built from [input].
     */
    fun getHeadUrl(
        input: Input,
        priorOutput: MyTicketsBuzzfeedContentList
    ): String?

    /**
     * Return the URL to load more content after [priorResponses]; null or empty when there is none
     */
    fun getNextUrl(
        input: Input,
        priorResponses: List<MyTicketsBuzzfeedResponse>
    ): String?
}
