package com.galrotro.android.bulkeventselection.di

import anvil.module.com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_ComponentAnvilModule
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.squareup.anvil.annotations.MergeSubcomponent
import dagger.Subcomponent

/**
 * Anvil merges every FeatureScope contribution into this list of modules. Bindings declared in
 * more than one of these modules would clash.
 */
@FeatureScope
@MergeSubcomponent(scope = FeatureScope::class)
@Subcomponent(
  modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    BulkEventSelectionModule::class,
    BulkEventSelectionBindingModule::class,
    BulkEventSelectionOolongRuntimeHelper_Module::class,
    BulkEventSelectionFragment_ComponentAnvilModule::class,
  ]
)
/**
 * Serves only as the fragment's entry point; the rest of the graph stays internal.
 */
public interface BulkEventSelectionFragment_Component {
  public val fragment: BulkEventSelectionFragment
}
