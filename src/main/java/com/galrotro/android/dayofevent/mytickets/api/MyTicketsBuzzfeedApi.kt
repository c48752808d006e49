package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedApi
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

/**
 * The My Tickets feed's api: a BuzzfeedApi fixed to the My Tickets response and input types, so
 * MyTicketsBuzzfeedController can page it.
 */
interface MyTicketsBuzzfeedApi : BuzzfeedApi<MyTicketsBuzzfeedResponse, MyTicketsBuzzfeedInput>
