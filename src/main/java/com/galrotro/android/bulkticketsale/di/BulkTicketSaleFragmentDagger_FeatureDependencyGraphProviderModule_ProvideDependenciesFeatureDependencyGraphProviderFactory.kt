/*
 * Wraps the module's provider method in a Dagger Factory. The FeatureDependencyGraphProvider is
 * then built on demand from a Provider of FeatureComponentProvider rather than from a resolved
 * instance.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
    private val featureComponentProvider: Provider<FeatureComponentProvider>,
) : Factory<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> {
    /**
     * Each get() fetches the FeatureComponentProvider and calls the module again, so every call
     * yields a new anonymous provider object.
     */
    override fun `get`(): FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> =
            provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider.`get`())

    public companion object {
        // create only stores the Provider. Nothing is resolved until get() is called.
        @JvmStatic
        public fun create(featureComponentProvider: Provider<FeatureComponentProvider>):
            BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory = BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory(
            featureComponentProvider)

        // Calls the module object and passes the result through Dagger's
        // Preconditions.checkNotNull, so a null from the @Provides method fails here with the
        // given message.
        @JvmStatic
        public fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider: FeatureComponentProvider):
            FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> =
                Preconditions.checkNotNull(
                    BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule.provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider),
                    "Cannot return null from a non-@Nullable @Provides method")
    }
}
