/*
 * Provides each member of SdkUiScopeToApplicationScopeBridge as an application-scope Dagger
 * binding, taking the bridge from a factory passed through SdkApplicationComponent's builder.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import com.galrotro.android.auth.presentation.AuthFeatureSwitch
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.contract.navigation.Navigator
import com.galrotro.java.tracker.ActionTracker
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
internal class SdkUiScopeToApplicationScopeBridgeModule(
    bridgeProvider: () -> SdkUiScopeToApplicationScopeBridge,
) {
    /**
     * The factory runs only on the first provide call, and its result is cached. The UI-scope
     * bridge therefore need not exist when the application component is built, only before one of
     * these bindings is first injected.
     */
    private val bridge by lazy(bridgeProvider)

    /**
     * Unscoped, like the other methods here, so every injection reads the bridge getter again.
     */
    @Provides
    fun providesNavigator(): Navigator = bridge.navigator

    @Provides
    fun providesEventTicketsRepository(): EventTicketsRepository = bridge.eventTicketsRepository

    @Provides
    fun provideActionTracker(): ActionTracker = bridge.actionTracker

    @Provides
    fun provideDayOfEventUpdateNotifier(): DayOfEventUpdateNotifier = bridge.dayOfEventUpdateNotifier

    @Provides
    fun provideMyTicketsBuzzfeedController(): MyTicketsBuzzfeedController = bridge.myTicketsBuzzfeedController

    @Provides
    fun provideAuthFeatureSwitch(): AuthFeatureSwitch = bridge.authFeatureSwitch
}
