/*
 * Builds the application's feature flags once per component: one FeatureFlag per FeatureFlag.Id
 * entry, each enabled exactly when that id's isNormallyEnabled is true, with no other source
 * consulted.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.domain.common.constraint.FeatureFlag
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
object SdkFeatureFlagsModule {

    @Provides
    @ApplicationScope
    fun providesFeatureFlags(): Set<FeatureFlag> {
        return FeatureFlag.Id.entries.map { FeatureFlag(id = it, isEnabled = it.isNormallyEnabled) }.toSet()
    }
}
