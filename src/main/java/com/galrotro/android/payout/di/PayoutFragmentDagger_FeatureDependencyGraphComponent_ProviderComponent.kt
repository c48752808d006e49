/*
 * Adds a getter for the fragment's dependency-graph component to FeatureHostScope, which the
 * provider module reaches by casting FeatureComponentProvider to this interface.
 */
package com.galrotro.android.payout.di

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(com.galrotro.anvil.host.FeatureHostScope::class)
interface PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  fun providePayoutFragmentDagger_FeatureDependencyGraphComponent():
      PayoutFragmentDagger_FeatureDependencyGraphComponent
}
