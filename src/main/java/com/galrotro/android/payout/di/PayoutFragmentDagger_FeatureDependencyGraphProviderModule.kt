/*
 * Supplies FeatureHostScope with a provider of the payout fragment's dependency graph. The
 * provider object captures the injected FeatureComponentProvider. On each provide() call, it casts
 * that object to the ProviderComponent interface and asks it for the graph component.
 */
package com.galrotro.android.payout.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(com.galrotro.anvil.host.FeatureHostScope::class)
object PayoutFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The FeatureHostScope annotation makes the host component build this provider object once and
   * reuse it.
   */
  @com.galrotro.anvil.host.FeatureHostScope
  @Provides
  fun provideDependenciesFeatureDependencyGraphProvider(featureComponentProvider:
      com.galrotro.anvil.feature.FeatureComponentProvider):
      com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.android.payout.view.PayoutFragment.Dependencies>
      = object :
      com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.android.payout.view.PayoutFragment.Dependencies>
      {
      // Requires the FeatureComponentProvider to also implement the ProviderComponent interface,
      // otherwise the cast throws ClassCastException. Nothing is cached here, so every call asks
      // for the component again.
      override fun provide():
          com.galrotro.android.dagger.view.FeatureDependencyGraph<com.galrotro.android.payout.view.PayoutFragment.Dependencies>
          = (featureComponentProvider as com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
              .providePayoutFragmentDagger_FeatureDependencyGraphComponent()
    }
}
