/*
 * Binds IsRallyAvailableLogic to its Impl inside the feature-scoped graph.
 */
package com.galrotro.rally.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.rally.core.logic.IsRallyAvailableLogic
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
abstract class RallyBindingModule {
    @FeatureScope
    @Binds
    abstract fun bindIsRallyAvailableLogic(
        logic: IsRallyAvailableLogic.Impl
    ): IsRallyAvailableLogic
}
