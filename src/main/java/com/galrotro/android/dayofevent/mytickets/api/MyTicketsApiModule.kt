/*
 * Provides the my tickets API adapter and the feed controller to Dagger, building the Retrofit
 * service from the essential factory.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.contract.AuthController
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.networking.di.factory.ApiFactory.Companion.create
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class MyTicketsApiModule {

    /**
     * Reusable lets Dagger cache this adapter without promising a single instance; the feature
     * flag logic is handed to the mock tickets support before the service is created.
     */
    @Provides
    @Reusable
    fun provideMyTicketsApi(
        factory: SgApiFactory.Essential,
        isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    ): MyTicketsBuzzfeedApi = MyTicketsApiImpl(
        factory
            .withMockTicketsApiSupport(isFeatureFlagEnabled)
            .create()
    )

    /**
     * One controller per scope, since each controller opens its own auth subscription when it is
     * built.
     */
    @Provides
    @LegacySingleton
    fun provideMyTicketsBuzzfeedController(
        apiEnvironment: ApiEnvironmentProvider,
        myTicketsBuzzfeedApi: MyTicketsBuzzfeedApi,
        authController: AuthController,
    ): MyTicketsBuzzfeedController {
        return MyTicketsBuzzfeedController(apiEnvironment(), myTicketsBuzzfeedApi, authController)
    }
}
