/*
 * Dagger module, contributed to ApplicationScope through Anvil, that binds both feature flag
 * interfaces to their implementations.
 */
package com.galrotro.featureflag.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.featureflag.core.repository.FeatureFlagRepository
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module

@ContributesTo(ApplicationScope::class)
@Module
abstract class FeatureFlagBindingModule {
    @Binds
    abstract fun bindIsFeatureFlagAvailableLogic(logic: IsFeatureFlagEnabledLogic.Impl): IsFeatureFlagEnabledLogic

    /**
     * This binding is scoped to ApplicationScope, so the whole application shares one repository
     * and one map of flag flows built from the injected set.
     */
    @ApplicationScope
    @Binds
    abstract fun bindsFeatureFlagRepository(featureFlagRepository: FeatureFlagRepositoryImpl): FeatureFlagRepository
}
