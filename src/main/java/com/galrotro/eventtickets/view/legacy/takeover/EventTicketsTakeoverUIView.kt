/*
 * View contract through which the takeover presenter opens the event tickets screen for a matching
 * pointer.
 */
package com.galrotro.eventtickets.view.legacy.takeover

import com.galrotro.android.mvp.view.UIView
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer

interface EventTicketsTakeoverUIView : UIView {
    fun startEventTicketsActivity(data: MyTicketsBuzzfeedContentEventTicketsPointer)
}
