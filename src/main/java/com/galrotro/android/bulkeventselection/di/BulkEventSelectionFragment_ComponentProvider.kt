package com.galrotro.android.bulkeventselection.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Gives access to the Fragment's component from the host graph.
 */
@ContributesTo(FeatureHostScope::class)
public interface BulkEventSelectionFragment_ComponentProvider {
  /**
   * Each call returns a new subcomponent, so state scoped to FeatureScope is not shared between
   * calls.
   */
  public fun provideBulkEventSelectionFragment_Component(): BulkEventSelectionFragment_Component
}
