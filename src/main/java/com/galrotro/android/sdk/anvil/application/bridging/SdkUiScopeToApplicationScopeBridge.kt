/*
 * Lists the UI-scoped legacy objects that SdkUiScopeToApplicationScopeBridgeModule provides again
 * in the SDK's application-scope graph: navigator, event tickets repository, action tracker,
 * day-of-event notifier, my-tickets controller and auth feature switch.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import com.galrotro.android.auth.presentation.AuthFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.contract.navigation.Navigator
import com.galrotro.java.tracker.ActionTracker

internal interface SdkUiScopeToApplicationScopeBridge {
    val navigator: Navigator
    val eventTicketsRepository: EventTicketsRepository
    val actionTracker: ActionTracker
    val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier
    val myTicketsBuzzfeedController: MyTicketsBuzzfeedController
    val authFeatureSwitch: AuthFeatureSwitch
}
