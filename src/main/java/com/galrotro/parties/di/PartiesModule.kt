/*
 * Provides one PartiesApi per feature component.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ApiFactory.Companion.create
import com.galrotro.networking.di.factory.SgApiFactories.withMockTicketsApiSupport
import com.galrotro.parties.data.api.PartiesApi
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
class PartiesModule {
    @Provides
    @FeatureScope
    fun providesPartiesApi(factory: SgApiFactory.Standard, isFeatureFlagEnabled: IsFeatureFlagEnabledLogic): PartiesApi {
        // The flag logic is passed in rather than checked here, so any flag-dependent choice is
        // made inside withMockTicketsApiSupport. create<PartiesApi>() then builds the client from
        // the factory that call returns.
        return factory.withMockTicketsApiSupport(
            isFeatureFlagEnabled
        )
            .create<PartiesApi>()
    }
}
