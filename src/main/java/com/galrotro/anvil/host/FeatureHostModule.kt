/*
 * Turns the qualified multibound set of FragmentFeatureProvider instances into one host-scoped map
 * keyed by each provider's name.
 */
package com.galrotro.anvil.host

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
public class FeatureHostModule {
  @Provides
  @FeatureHostScope
  @Named("FragmentProviderMapQualifier")
  public fun providesFragmentProviderMap(
    @Named("FragmentProviderMapQualifier") fragmentProviders: Set<@JvmSuppressWildcards FragmentFeatureProvider<*, *, *>>,
  ): Map<String, FragmentFeatureProvider<*, *, *>> {
    // When two providers share a name, associateBy keeps only the one iterated last, and the other
    // drops out silently.
    return fragmentProviders.associateBy { it.name }
  }
}
