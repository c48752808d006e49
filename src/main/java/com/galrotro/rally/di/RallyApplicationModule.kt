/*
 * Supplies WidgetsApi to the application-scoped graph by building it from the essential API
 * factory after wrapping that factory with mock tickets support, which is given the feature flag
 * logic.
 */
package com.galrotro.rally.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ApiFactory.Companion.create
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.rally.data.api.WidgetsApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
class RallyApplicationModule {
    /**
     * Unscoped, so Dagger calls this again for each request and builds a new WidgetsApi. create is
     * called on the factory that withMockTicketsApiSupport returns, not on the injected one.
     */
    @Provides
    fun providesWidgetsApi(
        factory: SgApiFactory.Essential,
        isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
    ): WidgetsApi = factory
        .withMockTicketsApiSupport(isFeatureFlagEnabledLogic)
        .create<WidgetsApi>()
}
