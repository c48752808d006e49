package com.galrotro.android.sdk.ticket

import com.galrotro.domain.common.model.event.UpcomingEventResponse

/**
 * Provides access to the upcoming event of the user's tickets.
 */
public interface TicketClient {
    /**
     * Exposes the upcoming event as [UpcomingEventResponse].
     *
     * Use the [UpcomingEventChangeListener] listener to be notified:
     *   - onUpcomingEventChange()
     *   - onError()
     *
     * You MUST call this method to fetch the data in order to receive the listener callbacks.
     *
     * Requires prior registration of an [UpcomingEventChangeListener] through [registerUpcomingEventChangeListener]
     */
    public fun fetchUpcomingEvent()

    /* ***************************************************************************** *
     * UpcomingEvent
     * ***************************************************************************** */

    /**
     * Interface for presenting events or errors retrieving upcoming events.
     **/
    public interface UpcomingEventChangeListener {
        /**
         * Notification that upcomingEvent has changed
         * @param upcomingEventResponse represents a change
         */
        public fun onUpcomingEventChange(upcomingEventResponse: UpcomingEventResponse)

        /**
         * Notification that an error has occurred
         * @param throwable the error that occurred
         */
        public fun onError(throwable: Throwable)
    }

    /**
     * Register an [UpcomingEventChangeListener] with the TicketClient
     * @param upcomingEventChangeListener to be registered
     */
    public fun registerUpcomingEventChangeListener(upcomingEventChangeListener: UpcomingEventChangeListener)

    /**
     * Unregister all [UpcomingEventChangeListener]s currently registered to the client
     */
    public fun unregisterUpcomingEventChangeListeners()
}
