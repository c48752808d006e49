/*
 * A Dagger module that makes a caller-supplied message router and notifier available as graph
 * bindings and builds the marketplace controller on top of them. The component creator must pass
 * both instances to the constructor; the controller provider then gets them back from the graph
 * along with the logging, network, scheduler, API and day-of-event dependencies.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Module
import dagger.Provides

@Module
class SdkMarketplaceModule(
    private val messageRouter: MarketplaceMessageRouter,
    private val marketplaceNotifier: MarketplaceNotifier
) {
    @LegacySingleton
    @Provides
    internal fun provideMarketingMessagingRouter(): MarketplaceMessageRouter = messageRouter

    @LegacySingleton
    @Provides
    internal fun provideMarketplaceNotifier(): MarketplaceNotifier = marketplaceNotifier

    @LegacySingleton
    @Provides
    internal fun provideMarketplaceController(
        logger: Logger,
        marketplaceNotifier: MarketplaceNotifier,
        messagingRouter: MarketplaceMessageRouter,
        networkStatus: NetworkStatusService,
        rxSchedulerFactory2: RxSchedulerFactory2,
        coreGalroTroApi: CoreGalroTroApi,
        ticketUpdateNotifier: DayOfEventUpdateNotifier
    ): MarketplaceController = MarketplaceControllerImpl(
        logger,
        marketplaceNotifier,
        messagingRouter,
        networkStatus,
        rxSchedulerFactory2,
        coreGalroTroApi,
        ticketUpdateNotifier
    )
}
