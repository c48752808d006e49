/*
 * Decorates an ActionTracker so every tracked action carries the page view id and page name before
 * it reaches the delegate. Each call rebuilds the action as an ArbitraryTrackerAction with the
 * same action name and merged properties.
 */
package com.galrotro.android.tracker

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.ArbitraryTrackerAction
import com.galrotro.java.tracker.TrackerAction

class PageViewActionTracker(
    val delegate: ActionTracker,
    private val pageViewId: String,
    private val pageName: PageName
) : ActionTracker {

    companion object {
        const val PAGE_NAME_KEY = "page"
        const val PAGE_VIEW_ID_KEY = "page_view_id"
    }

    override fun track(trackerAction: TrackerAction) {
        val pageEventPropertiesMap = mapOf(
            PAGE_VIEW_ID_KEY to pageViewId,
            PAGE_NAME_KEY to pageName.value
        )

        // Map addition lets the page keys replace any same-named properties from the original
        // action.
        val trackerActionWithPageIdentifiers = ArbitraryTrackerAction(
            trackerAction.buildEventProperties() + pageEventPropertiesMap,
            trackerAction.actionName
        )

        delegate.track(trackerActionWithPageIdentifiers)
    }
}
