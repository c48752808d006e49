package com.galrotro.android.dayofevent

import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragmentComponentProvider
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponentProvider
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragmentComponentProvider
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponentProvider

/**
 * The component that hosts the day-of-event screens (see [DayOfEventNavigatorScope]): the screens
 * shown inside it find it as their parent component and build their own subcomponents from it.
 */
interface DayOfEventComponent :
    EventTicketsFragmentLegacyComponentProvider,
    TicketsCarouselFragmentComponentProvider,
    TicketScreenshotFragmentComponentProvider,
    MyTicketsBuzzfeedFragmentComponentProvider
