/*
 * Predicate that is true only when the item is a MyTicketsBuzzfeedContentList. It is false for
 * null and for any other type.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList

object BuzzfeedInternalControllerImplGenerateInnerControllersInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is MyTicketsBuzzfeedContentList
}
