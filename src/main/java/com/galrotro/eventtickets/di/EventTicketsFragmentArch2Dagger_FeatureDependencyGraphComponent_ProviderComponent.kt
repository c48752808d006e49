/*
 * Exposes the feature dependency graph component to the FeatureHostScope component, so a
 * FeatureComponentProvider cast to this interface can hand it out.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/** Injection point for [FeatureComponentProvider] */
@ContributesTo(FeatureHostScope::class)
public interface EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent
    {
  public
      fun provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent(): EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent
}
