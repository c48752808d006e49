/*
 * Gives the feature host graph a FeatureDependencyGraphProvider for the fragment's Dependencies.
 * The returned object keeps the component provider and waits until provide is called to look up
 * the graph. Because nothing is cached, each call to provide asks the host again. The
 * FeatureHostScope annotation keeps one wrapper per host component.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Provides the fragment's dependency graph from the feature host's component provider.
 */
@Module
@ContributesTo(FeatureHostScope::class)
object WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule {
    @Provides
    @FeatureHostScope
    fun provideDependenciesFeatureDependencyGraphProvider(
        featureComponentProvider: FeatureComponentProvider
    ): FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies> {
        return object : FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies> {
            override fun provide(): FeatureDependencyGraph<WalletManagerBottomSheetFragment.Dependencies> {
                // The cast requires the host's FeatureComponentProvider to also implement the
                // accessor interface contributed to FeatureHostScope; otherwise provide throws
                // ClassCastException. The component it returns is what serves as the
                // FeatureDependencyGraph of Dependencies.
                return (featureComponentProvider as WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent()
            }
        }
    }
}
