/*
 * Exposes, from the host-scoped component, a way to create the fragment's feature subcomponent.
 */
package com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface TwoFactorVerificationFragment_ComponentProvider {
  public fun provideTwoFactorVerificationFragment_Component():
      TwoFactorVerificationFragment_Component
}
