package com.galrotro.java.tracker

/**
 * Tracks events list pagination actions
 */
interface OnListEventsShowAction {
    /**
     * Tracks events list pagination actions
     *
     * @param numberOfPaginations Number of pagination of events list returned from Eagle in the session
     * @param totalEvents Total number of events loaded
     * @param uiOrigin The origin of the events list i.e. homepage, event page, artist page etc.
     * @param filterType The type of events returned based on the origin of the list. For example, an events list on a homepage may return events that are recommended based on the users Lead or filter values which returned the list of events.
     * @param performerId Performer-id of the parent page of list
     * @param viewType The view context when results are returned. For example, list and map views
     * @param cityState The full name of a given state and city, joined by the word to.
     * @param radius The distance that events are searched from an origin point
     * @param page The name of the tracking page. Used to easily identify pages and user flows. Slugified and human-readable
     * @param pageViewId Unique ID corresponding with a page view
     */
    public fun onListEventsShowAction(
        numberOfPaginations: Long,
        totalEvents: Long,
        uiOrigin: TsmEnumListEventsUiOrigin,
        filterType: TsmEnumListEventsFilterType? = null,
        performerId: Long? = null,
        viewType: TsmEnumListEventsViewType? = null,
        cityState: String? = null,
        radius: Long? = null,
        page: String? = null,
        pageViewId: String? = null
    )
}
