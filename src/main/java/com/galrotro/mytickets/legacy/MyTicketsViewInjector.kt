/*
 * Declares injection entry points for the My Tickets feed views. It adds one inject overload per
 * view type on top of the card view's Injector. The interface's canonical class name serves as the
 * key under which its component is looked up from a Context.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderView
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView

interface MyTicketsViewInjector :
    MyTicketsBuzzfeedCardView.Injector {
    fun inject(target: MyTicketsBuzzfeedEventTicketsPointerCompactView)
    fun inject(target: MyTicketsBuzzfeedEventTicketsPointerFeaturedView)
    fun inject(target: MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView)
    fun inject(target: MyTicketsBuzzfeedIngestionView)
    fun inject(target: MyTicketsBuzzfeedListVerticalHeaderView)
    fun inject(target: MyTicketsBuzzfeedTransferIncomingNormalView)

    companion object {
        // @JvmField exposes this as a static field for Java callers. A top-level interface always
        // has a canonical name, so the non-null assertion holds.
        @JvmField
        val COMPONENT_NAME: String = MyTicketsViewInjector::class.java.canonicalName!!
    }
}
