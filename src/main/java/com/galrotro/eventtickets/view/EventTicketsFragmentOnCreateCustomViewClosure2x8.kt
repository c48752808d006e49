package com.galrotro.eventtickets.view

import androidx.compose.runtime.State
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.route.DayOfEventRoute
import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewClosure2x8(
    private val fragment: EventTicketsFragment,
    private val partiesStatus: State<PartiesStatus?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Navigates at most once per Parties route, and only after the loaded status matches the kind
     * of route.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val status = partiesStatus.value
        // Other routes and a null route exit here.
        val dayOfEventRoute = fragment.dayOfEventRoute as? DayOfEventRoute.Parties ?: return

        // We have the status already
        // confirm that we have navigated already for this route, if so, exit
        if (dayOfEventRoute.isShown) {
            // isShown is set just before navigating, so re-runs with the same status won't
            // navigate twice.
            return
        }

        when (dayOfEventRoute) {
            is DayOfEventRoute.Parties.Creation -> {
                (status as? PartiesStatus.Creation)?.let {
                    // We have matched the correct route, it's now ok to navigate
                    dayOfEventRoute.isShown = true

                    fragment.presenter.navigateToPartyCreation(dayOfEventRoute.eventId)
                }
            }

            is DayOfEventRoute.Parties.Overview -> {
                (status as? PartiesStatus.Manage)?.let {
                    // We have matched the correct route, it's now ok to navigate
                    if (it.party.id == dayOfEventRoute.partyId) {
                        dayOfEventRoute.isShown = true

                        fragment.presenter.navigateToPartyOverview(dayOfEventRoute.eventId, dayOfEventRoute.partyId)
                    }
                }
            }
        }
    }
}
