package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2FragmentDagger` in `com.galrotro.parties.di.PartiesAuthRedirectFragmentDagger` to have it created for you
 */
@ContributesTo(FeatureHostScope::class)
public interface PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  /**
   * Contributed to the host scope so a host-level component can create the dependency graph
   * component on demand.
   */
  public fun providePartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent():
      PartiesAuthRedirectFragmentDagger_FeatureDependencyGraphComponent
}
