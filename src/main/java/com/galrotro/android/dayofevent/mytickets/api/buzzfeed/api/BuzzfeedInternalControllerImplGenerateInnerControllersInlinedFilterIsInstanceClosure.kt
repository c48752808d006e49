package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList

/**
 * Keeps only MyTicketsBuzzfeedContentList items; null and every other type yield false.
 */
object BuzzfeedInternalControllerImplGenerateInnerControllersInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 is MyTicketsBuzzfeedContentList
}
