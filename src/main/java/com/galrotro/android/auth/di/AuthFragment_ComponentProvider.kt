/*
 * Lets the feature-host component create AuthFragment_Component, which AuthFragment_Module's
 * provideComponent lambda calls.
 */
package com.galrotro.android.auth.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface AuthFragment_ComponentProvider {
  public fun `provideAuthFragment_Component`(): AuthFragment_Component
}
