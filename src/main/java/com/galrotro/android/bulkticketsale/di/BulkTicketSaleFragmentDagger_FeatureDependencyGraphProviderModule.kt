/*
 * Provides host-scoped access to the fragment's Dependencies graph. The returned object does
 * nothing until provide() is called. It then casts the FeatureComponentProvider to the
 * provider-component interface and asks it for the graph component.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureHostScope::class)
public object BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule {
    @FeatureHostScope
    @Provides
    public fun provideDependenciesFeatureDependencyGraphProvider(
        featureComponentProvider: FeatureComponentProvider,
    ): FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> = object : FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> {
        // The first cast fails with ClassCastException when provide() is called if the
        // FeatureComponentProvider does not also implement the provider-component interface. The
        // second cast checks only the raw FeatureDependencyGraph type.
        override fun provide(): FeatureDependencyGraph<BulkTicketSaleFragment.Dependencies> =
            (featureComponentProvider as BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
                .provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent() as FeatureDependencyGraph<BulkTicketSaleFragment.Dependencies>
    }
}
