/*
 * Dependency-injection entry points for the day-of-event repository. The three fetch workers get
 * their dependencies through the inject overloads, and the two image prefetchers are handed out
 * directly.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher

internal interface DayOfEventRepositoryInjector {

    fun inject(worker: EventTicketsFetchWorker)

    fun inject(worker: MyTicketsFetchWorker)

    fun inject(worker: MembershipCardsFetchWorker)

    fun widgetImageCache(): WidgetsImagePrefetcher

    fun headerImageCache(): HeaderImagePrefetcher

    companion object {
        @JvmField
        val COMPONENT_NAME: String = DayOfEventRepositoryInjector::class.java.canonicalName!!
    }
}
