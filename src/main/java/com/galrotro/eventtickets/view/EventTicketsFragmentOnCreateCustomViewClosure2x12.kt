/*
 * Calls the fragment's screenshot helper to disable or enable screenshots on the given activity,
 * chosen by the flag fixed at construction.
 */
package com.galrotro.eventtickets.view

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewClosure2x12(
    private val shouldDisableScreenshots: Boolean,
    private val fragment: EventTicketsFragment,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldDisableScreenshots) {
            fragment.screenshotHelper.disableScreenshots(activity)
        } else {
            fragment.screenshotHelper.enableScreenshots(activity)
        }
    }
}
