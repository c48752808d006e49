/*
 * Lets code that holds only the host's FeatureComponentProvider reach the feature dependency graph
 * component. The provider module casts to this interface and calls its single method.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
public interface BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent(): BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent
}
