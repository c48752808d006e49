/*
 * Lets a feature variant set the app-bar flag and prepare the no-tickets and logged-out states of
 * a MultiStateViewV2, wiring in the given click callbacks. Each warmup method returns a String.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.msv2.MultiStateViewV2

interface MyTicketsFeatureDelegate {
    val isAppBarEnabled: Boolean

    fun warmupNoTicketsState(
        multiStateViewV2: MultiStateViewV2,
        onClickToFindTickets: () -> Unit,
        onClickToAddTickets: () -> Unit
    ): String

    fun warmupLoggedOutState(
        multiStateViewV2: MultiStateViewV2,
        onClickToLogin: () -> Unit,
        isEventExperience: Boolean
    ): String
}
