package com.galrotro.parties.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * auto-generated
 * don't touch this file directly, add `@Arch2FragmentDagger` to [[PartiesAuthRedirectFragmentDagger]] to have it created for you
 */
@ContributesTo(FeatureHostScope::class)
public interface PartiesAuthRedirectFragment_ComponentProvider {
  /**
   * Merged into the host component so the fragment provider can open this subcomponent.
   */
  public fun providePartiesAuthRedirectFragment_Component(): PartiesAuthRedirectFragment_Component
}
