/*
 * Collects six initializers into one AppInitializer along with the performance tracker.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer
import com.galrotro.android.contract.initializable.AppInitializer
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImplInitializer
import com.galrotro.android.epoxy.GalroTroEpoxyInitializer
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.sdk.sale.MarketplaceControllerImplInitializer
import com.galrotro.android.work.WorkManagerInitializer
import com.galrotro.navigation.utils.GlobalContextPoolSchedulerInitializer

import dagger.Module
import dagger.Provides

@Module
object SdkAppInitializerModule {

    @Provides
    fun provideAppInitializer(
        performanceTracker: PerformanceTracker,
        marketplaceControllerImplInitializer: MarketplaceControllerImplInitializer,
        galroTroEpoxyInitializer: GalroTroEpoxyInitializer,
        workManagerInitializer: WorkManagerInitializer,
        myTickRepoImplInitializer: MyTicketsRepositoryImplInitializer,
        sgComposeAppInitializer: SgComposeAppInitializer,
        globalContextPoolSchedulerInitializer: GlobalContextPoolSchedulerInitializer,
    ): AppInitializer {
        // linkedSetOf keeps insertion order, so anything that iterates the set sees the Epoxy
        // initializer first and the global context pool scheduler initializer last. This differs
        // from the parameter order, where the marketplace initializer comes first. A set also
        // drops a second copy of an equal initializer. The performance tracker is passed
        // separately and is not one of the initializables.
        return AppInitializer(
            initializables = linkedSetOf(
                galroTroEpoxyInitializer,
                marketplaceControllerImplInitializer,
                workManagerInitializer,
                myTickRepoImplInitializer,
                sgComposeAppInitializer,
                globalContextPoolSchedulerInitializer,
            ),
            performanceTracker = performanceTracker,
        )
    }
}
