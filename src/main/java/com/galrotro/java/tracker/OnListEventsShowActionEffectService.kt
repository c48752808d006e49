package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**A service layer for dispatching `listEventsShowAction` in the form a `Effect`.
 * To implement this, you will need to write an interface implementation
 * `OnListEventsShowAction` and pass it to the constructor.
 */
class OnListEventsShowActionEffectService @Inject constructor(
    private val actionCallback: OnListEventsShowAction,
) {
    /** Dispatches an `OnListEventsShowAction` action for use in Oolong.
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
    fun <T> listEventsShowEffect(
        numberOfPaginations: Long,
        totalEvents: Long,
        uiOrigin: TsmEnumListEventsUiOrigin,
        filterType: TsmEnumListEventsFilterType? = null,
        performerId: Long? = null,
        viewType: TsmEnumListEventsViewType? = null,
        cityState: String? = null,
        radius: Long? = null,
        page: String? = null,
        pageViewId: String? = null,
    ) = effect<T> {
        // Only numberOfPaginations, totalEvents and uiOrigin are required. The other seven are
        // forwarded as given, including null, so the callback's own defaults never apply. Named
        // arguments guard the many String? and Long? slots, such as performerId against radius,
        // where a positional mix-up would compile silently. The callback runs only once Oolong
        // executes the returned effect, using the values captured at build time. It dispatches no
        // message, so T may be any message type.
        actionCallback.onListEventsShowAction(
            numberOfPaginations = numberOfPaginations,
            totalEvents = totalEvents,
            uiOrigin = uiOrigin,
            filterType = filterType,
            performerId = performerId,
            viewType = viewType,
            cityState = cityState,
            radius = radius,
            page = page,
            pageViewId = pageViewId,
        )
    }
}
