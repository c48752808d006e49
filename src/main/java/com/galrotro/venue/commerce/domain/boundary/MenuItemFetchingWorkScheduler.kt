/*
 * Contract for scheduling and cancelling menu item fetching work, both keyed by an optional event
 * id and returned as Completables.
 */
package com.galrotro.venue.commerce.domain.boundary

import io.reactivex.Completable

interface MenuItemFetchingWorkScheduler {

    fun scheduleMenuItemFetchingWork(
        eventId: String?
    ): Completable

    fun cancelMenuItemFetchingWork(
        eventId: String?
    ): Completable
}
