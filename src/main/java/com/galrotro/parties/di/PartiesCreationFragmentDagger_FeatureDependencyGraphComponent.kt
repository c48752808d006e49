package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraph
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.eventtickets.di.EventTicketsBindingModule
import com.galrotro.mytickets.di.MyTicketsBindingModule
import com.galrotro.parties.view.PartiesCreationFragment.Dependencies
import com.squareup.anvil.annotations.MergeSubcomponent

/**
 * The fragment's dependency graph, derived from its `@Arch2FragmentDagger` interface
 * [PartiesCreationFragmentDagger]. Anvil fills this FeatureScope subcomponent with what is contributed to FeatureScope;
 * another feature's module that binds the same types stays out, as it stands outside this feature's build;
 * the host hands it out through [PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent].
 */
@FeatureScope
@MergeSubcomponent(FeatureScope::class, exclude = [EventTicketsBindingModule::class, MyTicketsBindingModule::class])
public interface PartiesCreationFragmentDagger_FeatureDependencyGraphComponent : FeatureDependencyGraph<Dependencies> {
  override val dependencies: Dependencies
}
