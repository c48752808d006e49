package com.galrotro.android.tracker

import com.galrotro.java.tracker.ActionTracker

/**
 * Unwraps nested [PageViewActionTracker] to obtain delegated [ActionTracker]
 */
fun ActionTracker.findRoot(): ActionTracker = when (this) {
    is PageViewActionTracker -> this.delegate.findRoot()
    else -> this
}

/**
 * Wraps the root [ActionTracker] in a [PageViewActionTracker] carrying the given page identifiers
 */
fun ActionTracker.withPageIdentifiers(pageViewId: String, pageName: PageName): ActionTracker = when (this) {
    is PageViewActionTracker -> PageViewActionTracker(this.findRoot(), pageViewId, pageName)
    else -> PageViewActionTracker(this, pageViewId, pageName)
}
