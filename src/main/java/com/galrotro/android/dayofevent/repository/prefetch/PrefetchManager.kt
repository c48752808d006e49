/*
 * Declares one entry point that takes a possibly null buzzfeed output so an implementation can
 * start prefetch work from it.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

interface PrefetchManager {
    fun triggerPrefetchJobs(output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>?)
}
