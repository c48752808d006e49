package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * Builds the responses used when no real response applies: blanking an existing one, a placeholder
 * from an optional root URL, or the first response for a content list.
 */
interface BuzzfeedResponseDelegate {
    /**
     * Convert a [MyTicketsBuzzfeedResponse] into an empty one
     */
    fun empty(response: MyTicketsBuzzfeedResponse): MyTicketsBuzzfeedResponse

    /**
     * Generate an empty [MyTicketsBuzzfeedResponse]
     */
    fun mockEmpty(rootUrl: String?): MyTicketsBuzzfeedResponse

    /**
     * Generate the initial [MyTicketsBuzzfeedResponse] for a content list
     */
    fun generateInitialResponse(buzzfeedContentList: MyTicketsBuzzfeedContentList): MyTicketsBuzzfeedResponse
}
