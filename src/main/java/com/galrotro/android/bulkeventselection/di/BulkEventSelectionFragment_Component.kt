/*
 * Declares the feature-scoped subcomponent that builds the bulk event selection fragment. It
 * merges the networking modules with this feature's API, repository and runtime helper modules,
 * plus anything else Anvil contributes to FeatureScope, and exposes only the fragment.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class,
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    BulkEventSelectionModule::class,
    BulkEventSelectionBindingModule::class,
    BulkEventSelectionOolongRuntimeHelper_Module::class,
  ]
)
public interface BulkEventSelectionFragment_Component {
  public val fragment: BulkEventSelectionFragment
}
