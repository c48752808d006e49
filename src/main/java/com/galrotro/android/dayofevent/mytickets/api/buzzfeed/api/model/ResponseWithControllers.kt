package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedInternalControllerImpl
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * Holds the buzzfeed response together with the map of its controllers
 */
data class ResponseWithControllers<Input : Any, State : Any>(
    val response: MyTicketsBuzzfeedResponse,
    val controllers: Map<String, BuzzfeedInternalControllerImpl<Input, State>>
)
