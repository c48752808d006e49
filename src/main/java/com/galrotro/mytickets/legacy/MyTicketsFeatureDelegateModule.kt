/*
 * Supplies, through Dagger, one delegate that prepares the logged-out and no-tickets states of a
 * MultiStateViewV2 ahead of time. Each warm-up method picks a layout and passes it to warmUp with
 * a listener that attaches the caller's click callbacks once that layout is inflated. It then
 * returns the layout's resource id as a decimal string.
 */
package com.galrotro.mytickets.legacy

import android.view.View
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.msv2.MultiStateViewV2
import dagger.Module
import dagger.Provides
import dagger.Reusable
import com.galrotro.android.ui.R as GalroTroUiR

@Module
class MyTicketsFeatureDelegateModule {

    @Provides
    @Reusable
    fun provideMyTicketsFeatureDelegate(): MyTicketsFeatureDelegate = object : MyTicketsFeatureDelegate {

        override val isAppBarEnabled: Boolean = true

        override fun warmupLoggedOutState(
            multiStateViewV2: MultiStateViewV2,
            onClickToLogin: () -> Unit,
            isEventExperience: Boolean
        ): String {
            // False selects the My Tickets logged-out layout, and true selects the
            // event-experience deeplink layout.
            val frameLayoutId = if (!isEventExperience) {
                R.layout.sg_msv_content_state_my_tickets_not_logged_in
            } else {
                R.layout.sg_msv_content_state_event_experience_not_logged_in_deeplink
            }

            multiStateViewV2.warmUp(
                frameLayoutId,
                object : MultiStateViewV2.ViewListener<View>() {
                    override fun onInflated(view: View) {
                        view.findViewById<View>(GalroTroUiR.id.content).setOnClickListener { onClickToLogin() }
                    }
                }
            )
            return frameLayoutId.toString()
        }

        override fun warmupNoTicketsState(
            multiStateViewV2: MultiStateViewV2,
            onClickToFindTickets: () -> Unit,
            onClickToAddTickets: () -> Unit
        ): String {
            multiStateViewV2.warmUp(
                R.layout.sge_no_upcoming_events_view,
                object : MultiStateViewV2.ViewListener<View>() {
                    override fun onInflated(view: View) {
                        // Each button forwards only to its own callback.
                        view.findViewById<View>(R.id.button_find_tickets).setOnClickListener { onClickToFindTickets() }
                        view.findViewById<View>(R.id.button_add_tickets).setOnClickListener { onClickToAddTickets() }
                    }
                }
            )

            return R.layout.sge_no_upcoming_events_view.toString()
        }
    }
}
