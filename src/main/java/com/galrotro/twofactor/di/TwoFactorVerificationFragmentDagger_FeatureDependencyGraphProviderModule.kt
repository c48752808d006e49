/*
 * Supplies, in the host scope, a FeatureDependencyGraphProvider for the fragment's Dependencies.
 * The provider does no work when it is created. Each provide() call casts the injected
 * FeatureComponentProvider to the provider-component interface and asks it for the graph
 * component.
 */
package com.galrotro.twofactor.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.twofactor.view.TwoFactorVerificationFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(scope = FeatureHostScope::class)
@Module
object TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule {
    /**
     * The host scope keeps one provider object per host component, and that object keeps the
     * FeatureComponentProvider it received.
     */
    @Provides @FeatureHostScope
    fun provideDependenciesFeatureDependencyGraphProvider(
        featureComponentProvider: FeatureComponentProvider
    ): FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies> {
        return object : FeatureDependencyGraphProvider<TwoFactorVerificationFragment.Dependencies> {
            override fun provide(): FeatureDependencyGraph<TwoFactorVerificationFragment.Dependencies> {
                // If the FeatureComponentProvider does not implement the provider-component
                // interface, a ClassCastException is thrown when provide() runs, not at injection.
                // The final cast's type argument is erased, so the runtime does not check it.
                return featureComponentProvider
                    .let { it as TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent }
                    .provideTwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent()
                    as FeatureDependencyGraph<TwoFactorVerificationFragment.Dependencies>
            }
        }
    }
}
