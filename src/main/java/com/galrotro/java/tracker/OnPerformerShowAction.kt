package com.galrotro.java.tracker

/**
 * The side effect interface for: Tracks when user shows the performer page
 */
interface OnPerformerShowAction {
    
    /**
     * User sees the performer page.
     *
     * @param displayType Tells us if the page is in landscape or portrait
 *
     * @param performerId The id of the performer being viewed
 *
     * @param totalEvents The total number of events available for the performer that’s displayed
 *
     * @param hasParkingCta Does this have a CTA button for parking?
 *
     * @param numberOfPaginations How many paginations happened during the lifetime of the page
 *
     * @param page Tells us which page we’re looking at
 *
     * @param pageType Tells us if the user is seeing a page with multiple performers, or a single performer
 *
     * @param pageViewId UUIDv4 to identify the page view
 *
     * @param performerName The name of the performer being viewed
 *
     * @param performerType The type of the performer being viewed
 *
     * @param subtab Tells us the subtab of the page
 *
     * @param viewType Describes the type of screen the user is seeing
 *
     * @param cityName Name of the city where the user is viewing the page
 *
     * @param stateName Name of the state where the user is viewing the page
 *
     * @param countryName Name of the country where the user is viewing the page
 */
    fun onPerformerShowAction(
        performerId: Long,
        totalEvents: Long,
        displayType: TsmEnumPerformerDisplayType? = null,
        hasParkingCta: Boolean? = null,
        numberOfPaginations: Long? = null,
        page: String? = null,
        pageType: String? = null,
        pageViewId: String? = null,
        performerName: String? = null,
        performerType: String? = null,
        subtab: TsmEnumPerformerSubtab? = null,
        viewType: String? = null,
        cityName: String? = null,
        stateName: String? = null,
        countryName: String? = null
    ): Unit
}
